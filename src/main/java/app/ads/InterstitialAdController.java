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
     * adShownOrSkipped.
     */
    public boolean paused;
    public InterstitialAd interstitialAd;
    public MutableLiveData<Void> adShownOrSkipped = new MutableLiveData<>();
    public MutableLiveData<Void> adFinished = new MutableLiveData<>();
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
                    adShownOrSkipped.setValue(null);
                }
            }

            // onAdFailedToLoad reaches both adShownOrSkipped and adFinished; onAdOpened reaches only the
            // first, onAdClosed only the second.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adShownOrSkipped.setValue(null);
                adFinished.setValue(null);
            }

            @Override
            public void onAdOpened() {
                adShownOrSkipped.setValue(null);
            }

            @Override
            public void onAdClosed() {
                adFinished.setValue(null);
            }
        };
    }
}
