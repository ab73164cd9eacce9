// Stand-in for the ad service's native-ad listener wrapper (not served by any registry).
package app.compat;

public final class NativeAdListenerWrapper {
    public final g2.b_2.c_2 listener;

    public NativeAdListenerWrapper(g2.b_2.c_2 listener) {
        this.listener = listener;
    }
}
