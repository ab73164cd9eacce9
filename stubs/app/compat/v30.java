// Stand-in for the ad service's native ad (not served by any registry): the assets a loaded native
// ad carries; c() destroys it.
package app.compat;

import android.graphics.drawable.Drawable;

public final class v30 {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final Image c;
    public final String price;
    public final Double stars;
    public final String store;
    public final String advertiser;
    public final Media media;
    public boolean destroyed;

    public v30(String headline, String body, String callToAction, Image icon, String price, Double stars,
               String store, String advertiser, Media media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.price = price;
        this.stars = stars;
        this.store = store;
        this.advertiser = advertiser;
        this.media = media;
    }

    public String g() {
        return headline;
    }

    public String e() {
        return body;
    }

    public String f() {
        return callToAction;
    }

    public String i() {
        return price;
    }

    public String k() {
        return store;
    }

    public Double j() {
        return stars;
    }

    public String d() {
        return advertiser;
    }

    public Media h() {
        return media;
    }

    public void c() {
        destroyed = true;
    }

    /** An image asset; b is its drawable. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            b = drawable;
        }
    }

    /** The media asset: a() its video controller, b() whether it holds a video. */
    public static final class Media {
        public final r1.o_2 controller = new r1.o_2();
        public final boolean hasVideo;

        public Media(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public r1.o_2 a() {
            return controller;
        }

        public boolean b() {
            return hasVideo;
        }
    }
}
