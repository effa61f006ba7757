package app.ads;

import com.google.android.gms.ads.AdListener;

/*
            i am a silent ad listener
 */
public final class SilentAdListener extends AdListener {
    public SilentAdListener() {
    }

    /**
     * overridden with an empty body, so a failed load with any error code does nothing.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

}
