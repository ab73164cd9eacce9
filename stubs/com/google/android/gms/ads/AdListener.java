// Stand-in for the ad service's ad listener (not served by any registry): a failed load, a loaded
// ad and an opened ad; each does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * The real AdListener also has onAdClicked, onAdClosed and onAdImpression, which are absent here.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
