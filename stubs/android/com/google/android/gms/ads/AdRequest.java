package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service; not rebuilt). A request carries nothing:
 * every load answers with an empty ad.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
