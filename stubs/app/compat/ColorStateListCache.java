// Stand-in for androidx.core's ResourcesCompat colour-state-list cache internals (not served as
// classes of their own): the per-thread TypedValue, the cache map and its lock, the key and entry.
package app.compat;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Keys match when they hold equal Resources and equal or both-null themes; each entry keeps its
 * own Configuration copy and records a theme hash of 0 for a null theme.
 */
public final class ColorStateListCache {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> caches = new WeakHashMap<>();
    public static final Object lock = new Object();

    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CacheKey && resources.equals(((CacheKey) other).resources)
                    && Objects.equals(theme, ((CacheKey) other).theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;
        public final int themeHash;

        public CacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
            this.value = value;
            this.configuration = new Configuration(configuration);
            themeHash = theme == null ? 0 : theme.hashCode();
        }
    }
}
