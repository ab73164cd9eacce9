// Stand-in for the measurement service's flag holder (not served by any registry): y() gives the
// value it holds.
package f3.da;

public final class r {
    private static final r INSTANCE = new r();
    public Object value = Boolean.FALSE;

    public static r zza() {
        return INSTANCE;
    }

    public Object y() {
        return value;
    }
}
