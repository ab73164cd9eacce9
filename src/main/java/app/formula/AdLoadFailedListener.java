/*
 * Ad callbacks for the main activity. When the native ad fails to load, AdLoadFailedListener
 * initializes the ad client again, shows the activity's banner view, loads a fresh request into it
 * and then attaches AdStatusListener. AdStatusListener only prints the banner's failure, open and
 * load events.
 */
package app.formula;

import android.view.View;

import com.pelteria.app.formulario.MainActivity;

import ads.AdLoadRequest;

import adsclient.AdsInitializer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadFailedListener extends AdListener {
    public final MainActivity activity;

    /**
     * Writes to standard output only and changes no state.
     */
    public static final class AdStatusListener extends AdListener {
        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            System.out.println("mAdView error " + error);
        }

        @Override
        public final void onAdOpened() {
            System.out.println("tutto ok ad aperto");
        }

        @Override
        public final void onAdLoaded() {
            System.out.println("tutto ok ad caricato");
        }
    }

    public AdLoadFailedListener( MainActivity activity) {
        this.activity = activity;
    }

    // Falls back to the banner view when the native ad fails
    @Override
    public final void onAdFailedToLoad( LoadAdError error) {
        System.out.println("Failed to load native ad: " + error);
        // Runs on every native failure, not once, and passes null as the second argument.
        AdsInitializer.getInstance().initialize(this.activity, null);
        this.activity.adView.setVisibility(View.VISIBLE);
        // A request built from a new default builder, with no options set here.
        AdLoadRequest request = new AdLoadRequest(new AdLoadRequest.Builder());
        this.activity.adView.loadAd(request);
        this.activity.adView.setAdListener(new AdStatusListener());
    }
}
