// Stand-in for the ad service's parcelled ad size (not served by any registry): takes width, height
// and the fluid flag from its first size.
package app.compat;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class AdSizeParcel {
    public final boolean fluid;
    public final int width;
    public final int height;

    public AdSizeParcel(Context context, AdSize[] sizes) {
        fluid = sizes[0] == AdSize.FLUID;
        width = sizes[0].width;
        height = sizes[0].height;
    }
}
