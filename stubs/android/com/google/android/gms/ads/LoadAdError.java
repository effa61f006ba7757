package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service; not rebuilt). The reason a load failed;
 * the stand-in's loads never fail, so nothing creates one.
 */
public final class LoadAdError {

    private LoadAdError() {
    }
}
