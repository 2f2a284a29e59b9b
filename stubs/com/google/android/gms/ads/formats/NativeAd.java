package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Mobile Ads SDK's native ad, here only the holder of its image type.
 */
public class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
