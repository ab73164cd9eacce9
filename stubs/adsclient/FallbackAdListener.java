// Stand-in for the ad service's fallback listener (not served by any registry): hears nothing.
package adsclient;

import com.google.android.gms.ads.AdListener;

public final class FallbackAdListener extends AdListener {
}
