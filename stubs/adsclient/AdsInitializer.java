// Stand-in for the ad service's initialiser (not served by any registry): records the start and
// tells the listener, if any, later on the main looper.
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();
    public x1.b_2 listener;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, x1.b_2 listener) {
        this.listener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::a);
        }
    }
}
