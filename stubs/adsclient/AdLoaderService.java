// Stand-in for the ad service's remote ad loader (not served by any registry). A load answers later
// on the main looper: the native ad handed to the factory, if any, goes to the native-ad listener;
// else "no fill" goes to the ad listener.
package adsclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.AdLoadRequest;
import app.compat.NativeAdListenerWrapper;
import app.compat.NativeOptionsParcel;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderService {
    public final AdClientFactory factory;
    public NativeAdListenerWrapper nativeAdListener;
    public NativeOptionsParcel nativeAdOptions;
    public AdListenerWrapper adListener;

    public AdLoaderService(AdClientFactory factory) {
        this.factory = factory;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderService build() throws RemoteException {
        return this;
    }

    public void load(AdLoadRequest request) {
        final NativeAd nativeAd = factory.takeNativeAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAd != null && nativeAdListener != null) {
                nativeAdListener.listener.onNativeAdLoaded(nativeAd);
            } else if (adListener != null) {
                adListener.noFill();
            }
        });
    }
}
