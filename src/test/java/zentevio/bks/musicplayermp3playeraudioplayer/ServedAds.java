/*
 * Robolectric shadows that let tests decide when an ad exists. The interstitial becomes loaded
 * only if a test has set servedAd before the main looper runs the posted load. Showing it runs
 * that Runnable and then reports the close to the kept listener. The native loader never fetches;
 * instead the builder shadow keeps the listener so a test can deliver an ad itself. The view
 * shadow skips attaching it.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Shadows of the Mobile Ads SDK through which a test serves an ad, as no ad server answers here.
 * A test class takes them with
 * {@code @Config(shadows = {...}, instrumentedPackages = "com.google.android.gms.ads")}.
 */
public class ServedAds {
    /**
     * An interstitial that loads, after the call returns, only when a test serves one. It closes
     * once shown.
     */
    @Implements(InterstitialAd.class)
    public static class ServedInterstitialAd {
        /** Runs when the served interstitial is shown; null serves none. */
        static Runnable servedAd;

        /**
         * Kept from setAdListener so that show can report the close to the activity's listener.
         */
        private AdListener adListener;
        private boolean loaded;

        @Implementation
        protected void setAdListener(AdListener adListener) {
            this.adListener = adListener;
        }

        @Implementation
        protected void loadAd(AdRequest request) {
            // Posted rather than set at once, so isLoaded stays false until the looper idles.
            // servedAd is read at that moment, so a test must set it before idling.
            new Handler(Looper.getMainLooper()).post(() -> loaded = servedAd != null);
        }

        @Implementation
        protected boolean isLoaded() {
            return loaded;
        }

        @Implementation
        protected void show() {
            // The served Runnable runs first, then onAdClosed. A test can therefore check the
            // state while the ad is on screen, before the listener reacts to the close.
            servedAd.run();
            adListener.onAdClosed();
        }
    }

    /** A native ad loader that asks no server: a test hands in the ad through the kept listener. */
    @Implements(AdLoader.class)
    public static class NativeAdLoader {
        /**
         * Does nothing, so no ad reaches the listener unless a test calls
         * NativeAdListenerKept.listener itself.
         */
        @Implementation
        protected void loadAd(AdRequest request) {
        }

        @Implementation
        protected boolean isLoading() {
            return false;
        }
    }

    @Implements(AdLoader.Builder.class)
    public static class NativeAdListenerKept {
        /**
         * Static and overwritten by each builder, so only the last registered listener can be
         * reached.
         */
        static UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        @RealObject
        private AdLoader.Builder builder;

        @Implementation
        protected AdLoader.Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            NativeAdListenerKept.listener = listener;
            // Returns the real builder, so the caller's chained calls keep working on it.
            return builder;
        }
    }

    /** The ad view: registering a served ad needs the SDK's own service, so it is skipped. */
    @Implements(UnifiedNativeAdView.class)
    public static class NativeAdView extends ShadowViewGroup {
        @Implementation
        protected void setNativeAd(UnifiedNativeAd ad) {
        }
    }
}
