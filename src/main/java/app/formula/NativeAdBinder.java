/*
 * Receives a loaded native ad and renders it into a given container of the activity. On arrival it
 * hides the activity's adView and shows its two separators. Unless the activity is already
 * destroyed, it then inflates the ad_unified layout into a new FrameLayout that it appends to the
 * container. Each asset view is registered with the NativeAdView and filled from the ad, or hidden
 * when the ad lacks that asset. Video callbacks are attached only when the media holds video, and
 * setNativeAd binds the ad last.
 */
package app.formula;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelteria.app.formulario.MainActivity;
import com.pelteria.app.formulario.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    /**
     * This is the parent to which each loaded ad's frame is appended; the activity's own adView is
     * a separate view.
     */
    public final LinearLayout container;

    public NativeAdBinder(MainActivity activity, LinearLayout container) {
        this.activity   = activity;
        this.container  = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        // These visibility changes run before the destroyed check, so they take effect even when
        // the ad is then discarded.
        activity.adView.setVisibility(View.GONE);
        // Because separators is indexed at 0 and 1, the activity must hold at least two of them.
        activity.separators[0].setVisibility(View.VISIBLE);
        activity.separators[1].setVisibility(View.VISIBLE);

        // On a destroyed activity nothing is inflated; the ad is only destroyed.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        }
        else {
            // Each loaded ad adds a new FrameLayout to the container, so repeated loads stack ads
            // instead of replacing earlier ones.
            FrameLayout frameLayout = new FrameLayout(activity);
            container.addView(frameLayout);
            // The layout is inflated with a null parent, so its root layout params are not applied
            // until it is added to the frame below.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            // Registering each asset view tells the NativeAdView which child shows which asset,
            // and the getters used below return these same views.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // The MediaView will display a video asset if one is present in the ad, and the
            // first image asset otherwise.
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);

            // Populate the ad view with the ad's assets.
            ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
            // A missing body becomes INVISIBLE, which keeps its space in the layout, whereas a
            // missing icon below becomes GONE and collapses.
            if (nativeAd.getBody() == null) {
                // requireNonNull throws NullPointerException if the layout lacks the ad_body id,
                // so a layout mismatch fails at once.
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
            }
            else {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            }
            else {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // The icon is read from the field icon and its drawable, not through a getter.
            if (nativeAd.icon == null) {
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
            }
            else {
                ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
            }
            else {
                Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
            }
            else {
                Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            // The rating is a Double that is narrowed to float for the RatingBar; for example, 4.5
            // becomes 4.5f.
            if (nativeAd.getStarRating() == null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
            }
            else {
                ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
            }
            else {
                ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Get the video controller for the ad.
            VideoController vc = Objects.requireNonNull(nativeAd.getMediaContent()).getVideoController();
            // The end listener is attached only when the media holds a video; otherwise the status
            // is just printed.
            if (nativeAd.getMediaContent().hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoEndListener());
            }
            else {
                // This status goes to standard output, not to the Android log.
                System.out.println("Video status: Ad does not contain a video asset.");
            }
            // setNativeAd comes after every asset view has been registered and filled, so the ad
            // is bound to the finished view.
            adView.setNativeAd(nativeAd);
        }
    }
}
