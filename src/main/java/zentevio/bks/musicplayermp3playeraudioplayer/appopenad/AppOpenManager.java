/*
 * Counts started activities through the application's lifecycle callbacks, which tells a return to
 * the foreground apart from a move between screens, and keeps one interstitial loading for that
 * moment. The constructor registers the callbacks and starts the first load. Each close of a shown
 * ad starts a fresh load into the same field.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.appopenad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import zentevio.bks.musicplayermp3playeraudioplayer.R;

/**
 * Loads a full-screen ad and shows it when the app comes back to the foreground, that is when an
 * activity starts after all had stopped. The next ad loads once the shown one closes.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private InterstitialAd appOpenAd;
    /**
     * Number of activities between onStart and onStop; it reaches zero only when every screen is
     * hidden.
     */
    private int startedActivities;
    /**
     * Set the first time the count drops to zero and never cleared, so the very first launch shows
     * no ad.
     */
    private boolean inBackground;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        appOpenAd = new InterstitialAd(application);
        appOpenAd.setAdUnitId(application.getString(R.string.admob_app_open_id));
        appOpenAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                fetchAd();
            }
        });
        appOpenAd.loadAd(e.b.a.a.a(application));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count and always raises it, even when the rest
        // short-circuits; an old count of 0 means no screen was visible, so this start is a
        // return.
        if (startedActivities++ == 0 && inBackground && appOpenAd.isLoaded()) {
            appOpenAd.show();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
