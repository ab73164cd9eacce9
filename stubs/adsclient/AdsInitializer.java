// Stand-in for the ad service's initialiser (not served by any registry): records the start and
// tells the listener, if any, later on the main looper.
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();
    public OnInitializationCompleteListener listener;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        this.listener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
