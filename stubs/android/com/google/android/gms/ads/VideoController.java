package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service; not rebuilt). The video of a native ad;
 * the stand-in's ads carry none.
 */
public final class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Callbacks of a video's playback; each does nothing unless overridden. */
    public abstract static class VideoLifecycleCallbacks {
    }
}
