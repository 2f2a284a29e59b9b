/*
 * Shows a full-screen exit screen that loads one native ad and closes the app's activities when
 * the OK image is tapped. onCreate inflates the layout, then setupAdViews registers the layout's
 * asset views with the ad view and starts the load. The ad container stays hidden until the load
 * callback fills the views through populateAdView. The OK image and its layout are sized by
 * scaling from a 1080 by 1920 reference to the real screen. The loaded ad is kept in a field so
 * onDestroy can release it.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Exit extends Activity {
    ImageView okImage;
    LinearLayout layout;

    /**
     * Read inside the load callbacks, so it must be assigned before any callback can fire.
     */
    private AdLoader adLoader;
    private UnifiedNativeAdView adView;
    private FrameLayout adContainer;
    /**
     * Holds the last loaded ad, even one never shown, so onDestroy can destroy it; it stays null
     * if no ad loaded.
     */
    private UnifiedNativeAd nativeAd;

    /**
     * Needs the views from setContentView, so it must run after it. Registering each asset view
     * lets populateAdView get each one back through the ad view's getters.
     */
    private void setupAdViews() {
        adContainer = findViewById(R.id.flNativeAds);
        // Hidden so an empty ad frame is not shown while the ad is loading or after it fails.
        adContainer.setVisibility(View.GONE);

        adView = findViewById(R.id.ad_view);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Started last so the callback finds adView and adContainer already set.
        loadNativeAd();
    }

    /**
     * Headline, body and call to action are always set. Icon, star rating and advertiser are
     * optional and are set INVISIBLE when missing, which keeps their space in the layout. The
     * casts expect the layout to use these widget types.
     */
    private void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        VideoController videoController = ad.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

        NativeAd.Image icon = ad.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every asset is filled, so the ad view is bound to complete content.
        adView.setNativeAd(ad);
    }

    private void loadNativeAd() {
        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adLoaderOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_exit_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                nativeAd = unifiedNativeAd;
                // The views are filled only when the loader has no request still in progress.
                if (!adLoader.isLoading()) {
                    adContainer.setVisibility(View.VISIBLE);
                    populateAdView(unifiedNativeAd, adView);
                }
            }
        });

        // On failure the error is logged and the container stays hidden.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                        + " load another.");
                if (!adLoader.isLoading()) {
                }
            }
        });
        builder.withNativeAdOptions(adLoaderOptions);
        // Assigned before loadAd, since both callbacks call adLoader.isLoading().
        adLoader = builder.build();
        adLoader.loadAd(e.b.a.a.a(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.exit_dialog);

        setupAdViews();

        okImage = findViewById(R.id.ivok);
        layout = findViewById(R.id.lay);

        // Integer scaling from the 1080 by 1920 reference, multiplying before dividing. On a 720
        // by 1280 screen the image is 720*480/1080 = 320 wide and 1280*104/1920 = 69 high, with
        // the fraction dropped.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 480 / 1080, getResources().getDisplayMetrics().heightPixels * 104 / 1920);
        params.gravity = Gravity.CENTER;
        okImage.setLayoutParams(params);

        // The same scaling for a 480 by 200 reference box gives 320 by 133 on a 720 by 1280
        // screen, pinned to the bottom center. These rules only take effect when the parent is a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 480 / 1080, getResources().getDisplayMetrics().heightPixels * 200 / 1920);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layout.setLayoutParams(layoutParams);

        okImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and the activities below it in the task that share its
                // affinity.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null when no ad arrived before the screen closed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
