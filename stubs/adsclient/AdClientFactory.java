// Stand-in for the ad service's client factory (not served by any registry). The service has no ad
// to give: a native ad is only there when a caller hands one in with offerNativeAd.
package adsclient;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdClientFactory {
    private NativeAd offeredAd;

    public synchronized void offerNativeAd(NativeAd nativeAd) {
        offeredAd = nativeAd;
    }

    synchronized NativeAd takeNativeAd() {
        NativeAd nativeAd = offeredAd;
        offeredAd = null;
        return nativeAd;
    }
}
