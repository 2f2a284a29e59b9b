package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK's interstitial. With no ad server here a load answers "no fill"
 * on the main thread after the call returns, unless a test has handed in an ad to serve. A shown
 * ad closes at once through AdListener.a().
 */
public class InterstitialAd {
    /** The ad a test hands in to serve, run when it is shown; null here, where no ad server answers. */
    public static Runnable servedAd;

    private AdListener adListener = new AdListener();
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = servedAd != null;
                if (!loaded) {
                    adListener.onAdFailedToLoad(3);
                }
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean b() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            servedAd.run();
            adListener.a();
        }
    }
}
