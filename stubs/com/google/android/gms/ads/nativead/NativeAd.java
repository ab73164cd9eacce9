// Stand-in for the ad service's native ad (not served by any registry): the assets a loaded native
// ad carries, and the listener that hears of one.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/**
 * The real NativeAd is abstract and built by the SDK; this one takes its assets in the constructor
 * and has no getIcon().
 */
public final class NativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final Image icon;
    public final String price;
    public final Double stars;
    public final String store;
    public final String advertiser;
    public final MediaContent media;
    public boolean destroyed;

    public NativeAd(String headline, String body, String callToAction, Image icon, String price, Double stars,
                    String store, String advertiser, MediaContent media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.stars = stars;
        this.store = store;
        this.advertiser = advertiser;
        this.media = media;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return stars;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public MediaContent getMediaContent() {
        return media;
    }

    /**
     * This only sets destroyed; the real destroy() releases the ad's resources.
     */
    public void destroy() {
        destroyed = true;
    }

    /** Hears of a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset. */
    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /** The media asset: its video controller, and whether it holds a video. */
    public static final class MediaContent {
        public final VideoController controller = new VideoController();
        public final boolean hasVideo;

        public MediaContent(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public VideoController getVideoController() {
            return controller;
        }

        public boolean hasVideoContent() {
            return hasVideo;
        }
    }
}
