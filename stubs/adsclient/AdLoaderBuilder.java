// Stand-in for the ad service's loader builder (not served by any registry).
package adsclient;

import android.content.Context;

import app.compat.AdRequestOptions;

public final class AdLoaderBuilder {
    public final AdClientFactory factory;
    public final String unitId;

    public AdLoaderBuilder(AdClientFactory factory, Context context, String unitId, AdRequestOptions options) {
        this.factory = factory;
        this.unitId = unitId;
    }

    public Object create(Context context, boolean fallback) {
        return new AdLoaderService(factory);
    }
}
