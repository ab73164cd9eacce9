// Stand-in for the ad service's client factory (not served by any registry). The service has no ad
// to give: a native ad is only there when a caller hands one in with offerNativeAd.
package adsclient;

import app.compat.v30;

public final class AdClientFactory {
    private v30 offeredAd;

    public synchronized void offerNativeAd(v30 nativeAd) {
        offeredAd = nativeAd;
    }

    synchronized v30 takeNativeAd() {
        v30 nativeAd = offeredAd;
        offeredAd = null;
        return nativeAd;
    }
}
