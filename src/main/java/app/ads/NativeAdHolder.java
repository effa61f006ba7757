package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/*
            i hold admob native ad
 */
public final class NativeAdHolder {
    /**
     * set from outside; nothing here fills it, so it starts null.
     */
    public UnifiedNativeAdView adView;

}
