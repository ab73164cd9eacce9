// Stand-in for the ad service's load error (not served by any registry).
package com.google.android.gms.ads;

public final class LoadAdError {
    public static final int NO_FILL = 3;
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // The real LoadAdError toString gives a JSON string instead.
        return "Error " + code + ": " + message;
    }
}
