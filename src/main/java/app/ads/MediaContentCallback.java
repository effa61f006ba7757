package app.ads;

import com.google.android.gms.ads.VideoController;

/*
            i am a blank callback
 */
public final class MediaContentCallback extends VideoController.VideoLifecycleCallbacks {
    /**
     * overrides nothing, so every callback keeps whatever its parent class does.
     */
    public MediaContentCallback() {
    }
}
