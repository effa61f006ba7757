/*
 * Holds a banner AdView whose listener moves the loaded AdView into parentView and signals
 * loadEvent. A caller sets adView and parentView, attaches adListener to the AdView, and observes
 * loadEvent. loadEvent fires with a null value on load, on failure and on open, so an observer
 * cannot tell the three cases apart from the value.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * adView and parentView must both be set before the listener's onAdLoaded runs, else it ends in
 * throw null.
 */
public final class BannerAd {
    public AdView adView;
    public AdSize adSize;
    public final AdListener adListener;
    /**
     * setValue must be called on the main thread, so the ad callbacks that reach it have to arrive
     * there; observers only ever receive null.
     */
    public MutableLiveData<Void> loadEvent = new MutableLiveData<>();
    public ViewGroup parentView;

    public BannerAd() {
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("test","height onAdFailedToLoad");
                // Observers are signalled even when loading fails, and parentView is left as it
                // was.
                loadEvent.setValue(null);
            }

            @Override
            public void onAdLoaded() {
                Log.d("test","height onAdLoaded");

                if (parentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentView");
                    throw null;
                }
                // clearing first keeps the banner the parent's only child if onAdLoaded runs
                // again.
                parentView.removeAllViews();
                if (adView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                // The AdView is added with no layout params of its own, so the parent's defaults
                // apply.
                parentView.addView(adView);
                loadEvent.setValue(null);
            }

            @Override
            public void onAdOpened() {
                Log.d("test","height onAdOpened");
                loadEvent.setValue(null);
            }

        };

    }
}
