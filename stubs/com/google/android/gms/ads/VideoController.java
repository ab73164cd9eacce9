// Stand-in for the ad service's video controller (not served by any registry): keeps the callbacks
// that hear of playback events.
package com.google.android.gms.ads;

public final class VideoController {
    public VideoLifecycleCallbacks callbacks;

    /**
     * The callbacks are only stored here; the real controller calls them as playback events occur.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Video callbacks. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
