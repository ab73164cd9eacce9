// Stand-in for the ad service's load error (not served by any registry).
package r1;

public final class i_2 {
    public static final int NO_FILL = 3;
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error " + code + ": " + message;
    }
}
