// Stand-in for the measurement service's flag holder (not served by any registry): getValue() gives
// the value it holds.
package measurement;

public final class FlagHolder {
    private static final FlagHolder INSTANCE = new FlagHolder();
    public Object value = Boolean.FALSE;

    public static FlagHolder getInstance() {
        return INSTANCE;
    }

    public Object getValue() {
        return value;
    }
}
