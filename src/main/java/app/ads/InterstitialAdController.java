package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

/*
            i contain common interstitial ad logic
 */
public final class InterstitialAdController {
    /**
     * true (the activity is paused) makes onAdLoaded skip interstitialAd and go straight to
     * adDismissed.
     */
    public boolean paused;
    public InterstitialAd interstitialAd;
    public MutableLiveData<Void> adDismissed = new MutableLiveData<>();
    public MutableLiveData<Void> adFailed = new MutableLiveData<>();
    public final AdListener adListener;

    public InterstitialAdController() {
        adListener = new AdListener() {

            @Override
            public void onAdLoaded() {
                // the ad is shown right away only while the flag is off
                if (!paused) {
                    // when the flag is off, interstitialAd must be set before onAdLoaded runs, else
                    // throw null.
                    if (interstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.show();
                } else {
                    adDismissed.setValue(null);
                }
            }

            // onAdFailedToLoad reaches both adDismissed and adFailed; onAdOpened reaches only the
            // first, onAdClosed only the second.
            @Override
            public void onAdFailedToLoad(int i) {
                adDismissed.setValue(null);
                adFailed.setValue(null);
            }

            @Override
            public void onAdOpened() {
                adDismissed.setValue(null);
            }

            @Override
            public void onAdClosed() {
                adFailed.setValue(null);
            }
        };
    }
}
