// Stand-in for a Play services internal (not served by any registry): a null check.
package s2;

public final class l_2 {
    private l_2() {
    }

    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
