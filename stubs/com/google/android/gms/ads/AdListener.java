package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad listener. a() is called when a shown ad is closed.
 */
public class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
