// Stand-in for androidx.core's ResourcesCompat colour-state-list cache internals (not served as
// classes of their own): the per-thread TypedValue, the cache map and its lock, the key and entry.
package s;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public final class f {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<e_2, SparseArray<d_2>> b = new WeakHashMap<>();
    public static final Object c = new Object();

    public static final class e_2 {
        public final Resources a;
        public final Resources.Theme b;

        public e_2(Resources resources, Resources.Theme theme) {
            a = resources;
            b = theme;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof e_2 && a.equals(((e_2) other).a) && Objects.equals(b, ((e_2) other).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }

    public static final class d_2 {
        public final ColorStateList a;
        public final Configuration b;
        public final int c;

        public d_2(ColorStateList list, Configuration configuration, Resources.Theme theme) {
            a = list;
            b = new Configuration(configuration);
            c = theme == null ? 0 : theme.hashCode();
        }
    }

    public static final class c_2 {
        public static ColorStateList b(Resources resources, int id, Resources.Theme theme) {
            return resources.getColorStateList(id, theme);
        }
    }
}
