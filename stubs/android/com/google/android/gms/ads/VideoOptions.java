package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service; not rebuilt). How an ad's video starts;
 * the stand-in's ads carry no video, so nothing is kept.
 */
public final class VideoOptions {

    public static final class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
