// Stand-in for the ad service's ad-listener wrapper (not served by any registry).
package adsclient;

public final class AdListenerWrapper {
    public final r1.c_2 listener;

    public AdListenerWrapper(r1.c_2 listener) {
        this.listener = listener;
    }

    void noFill() {
        listener.c(new r1.i_2(r1.i_2.NO_FILL, "No fill"));
    }
}
