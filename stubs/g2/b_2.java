// Stand-in for the ad service's native-ad types (not served by any registry).
package g2;

import app.compat.v30;

public final class b_2 {
    /** Hears of a loaded native ad. */
    public interface c_2 {
        void a(v30 nativeAd);
    }
}
