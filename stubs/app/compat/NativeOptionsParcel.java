// Stand-in for the ad service's parcelled native-ad options (not served by any registry).
package app.compat;

import nativeads.AdOptions;

public final class NativeOptionsParcel {
    public final AdOptions options;

    public NativeOptionsParcel(AdOptions options) {
        this.options = options;
    }
}
