/*
 * Video lifecycle callbacks for an ad's video controller that only print a message when playback
 * ends.
 */
package app.formula;

import com.google.android.gms.ads.VideoController;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    public VideoEndListener() {
    }

    @Override
    public final void onVideoEnd() {
        System.out.println("Video status: Video playback has ended.");
    }
}
