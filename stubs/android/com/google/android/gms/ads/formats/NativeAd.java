package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service; not rebuilt). Holds the image type of a
 * native ad's assets.
 */
public abstract class NativeAd {

    /** An image asset of a native ad. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
