package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class FormulaCatalog implements Displayable, j3.a1_2, Identifiable {
    public static ColorStateList getColorStateList(Context context, int id) {
        Object obj = r.a_2.a;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        s.f.e_2 cacheKey = new s.f.e_2(resources, theme);
        ColorStateList colorStateList = null;
        ColorStateList cached = null;
        // Look for a cached entry that still matches the current configuration and theme
        Object lock = s.f.c;
        synchronized (lock) {
            SparseArray<s.f.d_2> entries = s.f.b.get(cacheKey);
            if (entries != null && entries.size() > 0) {
                s.f.d_2 entry = entries.get(id);
                if (entry != null) {
                    if (entry.b.equals(resources.getConfiguration())
                            && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        cached = entry.a;
                    } else {
                        // A stale entry is removed so that the fresh inflation below can store a
                        // new one under this id.
                        entries.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // Each thread reuses its own TypedValue, so no lookup allocates one and threads never
        // share it.
        ThreadLocal<TypedValue> threadLocal = s.f.a;
        TypedValue value = threadLocal.get();
        if (value == null) {
            value = new TypedValue();
            threadLocal.set(value);
        }
        // The true flag follows references, so the type check below sees the final value, not a
        // reference.
        resources.getValue(id, value, true);
        int type = value.type;
        // Types 28..31 are plain color ints, which are left to the framework
        boolean isColorInt = type >= 28 && type <= 31;
        if (!isColorInt) {
            XmlResourceParser parser = resources.getXml(id);
            try {
                colorStateList = s.b_2.a(resources, parser, theme);
            } catch (Exception e) {
                // A failed inflation is only logged; control then falls through to the framework
                // lookup.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            // The lock is not held during inflation, so two threads may inflate the same id; a
            // later append replaces the earlier entry.
            synchronized (s.f.c) {
                WeakHashMap<s.f.e_2, SparseArray<s.f.d_2>> caches = s.f.b;
                SparseArray<s.f.d_2> sparseArray = caches.get(cacheKey);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    caches.put(cacheKey, sparseArray);
                }
                sparseArray.append(id, new s.f.d_2(colorStateList, cacheKey.a.getConfiguration(), theme));
            }
            return colorStateList;
        }
        // From API 23 the framework call takes the theme; older versions resolve the list without
        // it.
        if (Build.VERSION.SDK_INT >= 23) {
            return s.f.c_2.b(resources, id, theme);
        }
        return resources.getColorStateList(id);
    }

    @Override
    public Object zza_4() {
        List flagList = j3.c1_2.a;
        return f3.da.r.zza().y();
    }

    public static Drawable getDrawable(Context context, int id) {
        return k.a1_2.d().f(context, id);
    }

    /**
     * A missing key or null value yields the default; a value of the wrong type throws and names
     * the key and both types.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    public static z1.x3_2 createAdSizes(Context context, List sizes) {
        ArrayList arrayList = new ArrayList();
        for (SizeSpec spec : (List<SizeSpec>) sizes) {
            if (spec.fluid) {
                arrayList.add(r1.f.o);
            } else {
                arrayList.add(new r1.f(spec.width, spec.height));
            }
        }
        r1.f[] adSizes = (r1.f[]) arrayList.toArray(new r1.f[arrayList.size()]);
        z1.x3_2 x3Var = new z1.x3_2(context, adSizes);
        return x3Var;
    }

    public static void logDebug(String message) {
        Boolean bool = (Boolean) LoggingFlags.verboseLogging.get();
        if (bool.booleanValue()) {
            AdLogger.debug(message);
        }
    }

    /**
     * An empty holder makes this a no-op; RemoteException and NullPointerException are logged and
     * swallowed, and any other exception propagates.
     */
    public static void invokeRemote(AtomicReference remoteHolder, RemoteListenerCall implementation) {
        Object remote = remoteHolder.get();
        if (remote == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            implementation.invoke(remote);
        } catch (RemoteException remoteException) {
            AdLogger.error("#007 Could not call remote method.", remoteException);
        } catch (NullPointerException nPE) {
            AdLogger.warn("NullPointerException occurs when invoking a method from a delegating listener.", nPE);
        }
    }

    /**
     * Everything goes under the single key "value"; only Double and Long keep a numeric type, so
     * an Integer is stored as a string, and a null obj throws.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        final String str = "value";
        if (obj instanceof Double) {
            bundle.putDouble(str, ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong(str, ((Long) obj).longValue());
        } else {
            bundle.putString(str, obj.toString());
        }
    }

    public static SizeSpec toSafeResult(z1.x3_2 adSize) {
        final int i = -3;
        // Fluid sizes ignore the size fields and always report zero height.
        if (adSize.y) {
            return new SizeSpec(i, 0, true);
        }
        return new SizeSpec(adSize.u, adSize.r, false);
    }

    public static void addNonEmptyString(ArrayList list, ValueSupplier supplier) {
        String str = (String) supplier.get();
        // Null and empty strings are both skipped.
        final boolean empty = TextUtils.isEmpty((CharSequence) str);
        if (!empty) {
            list.add(str);
        }
    }

    @Override
    public long identify(long version) {
        return version;
    }

    @Override
    public void render(Object object) {
        ((a2.q_2) object).v3();
    }
}
