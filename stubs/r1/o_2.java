// Stand-in for the ad service's video controller (not served by any registry): a(callbacks) keeps
// the callbacks that hear of playback events.
package r1;

public final class o_2 {
    public a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video callbacks; a() is the end of playback. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
