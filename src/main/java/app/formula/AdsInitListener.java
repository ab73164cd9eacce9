/*
 * Receives the ad SDK's initialization-complete callback and ignores it, so start-up goes on
 * without waiting on it.
 */
package app.formula;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Hears that the ad service has started, and does nothing.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        // Nothing to do.
    }
}
