// Stand-in for the ad service's ad-listener wrapper (not served by any registry).
package adsclient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    void noFill() {
        listener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill"));
    }
}
