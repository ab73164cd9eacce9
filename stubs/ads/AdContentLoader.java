// Stand-in for the ad service's ad loader (not served by any registry): loadAd hands the request to
// the built loader.
package ads;

import android.content.Context;

import adsclient.AdLoaderService;

public final class AdContentLoader {
    public final Context context;
    public final AdLoaderService loader;

    public AdContentLoader(Context context, AdLoaderService loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdLoadRequest request) {
        loader.load(request);
    }
}
