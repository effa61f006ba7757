package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service; not rebuilt). A banner size; the
 * stand-in's banners draw nothing, so no size is kept.
 */
public final class AdSize {

    /** A banner as wide as the given width (dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
