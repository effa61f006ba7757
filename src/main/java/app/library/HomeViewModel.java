/*
 * Drives the home screen's splash and ad flow for a MainActivity. It creates the
 * toolbar-visibility model and the banner, interstitial and native ad holders. It then observes
 * two interstitial LiveData streams with ActionConsumer triggers tied to the activity's lifecycle.
 * Both ways of ending the splash, the interstitial event and clear(), go through
 * hideSplashBackground, which acts only after a fixed delay.
 */
package app.library;

import android.view.View;
import android.view.WindowManager;
import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.Observer;

import app.ads.BannerAd;
import app.ads.InterstitialAdController;
import app.ads.NativeAdHolder;

import com.view.MainActivity;

public final class HomeViewModel {
    public final MainActivity activity;
    public final BannerAd banner;
    public final long delayMillis;
    public final InterstitialAdController interstitial;
    public final Observer<Void> hideTrigger;
    public NativeAdHolder nativeAd;
    public final Observer<Void> playTrigger;
    public final ToolbarVisibility model;

    public HomeViewModel(MainActivity activity) {
        this.activity = activity;
        this.model = new ToolbarVisibility();
        this.interstitial = new InterstitialAdController();
        this.banner = new BannerAd();
        this.nativeAd = new NativeAdHolder();
        this.delayMillis = 500L;
        this.hideTrigger = new ActionConsumer(1, this);
        this.playTrigger = new ActionConsumer(0, this);
        // An opened ad ends the splash; a closed or failed ad goes on to play received items.
        this.interstitial.adShownOrSkipped.observe(activity, this.hideTrigger);
        this.interstitial.adFinished.observe(activity, this.playTrigger);
    }

    /**
     * Ends the splash where no interstitial will run.
     */
    public final void clear() {
        hideSplashBackground();
    }

    public final void hideSplashBackground() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread. After delayMillis (500 ms) it hides the
        // toolbar model, drops the window background and leaves fullscreen. Each call posts its
        // own run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                HomeViewModel.this.model.visibility.set(View.GONE);
                Activity activity = HomeViewModel.this.activity;
                activity.getWindow().setBackgroundDrawable(null);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }, this.delayMillis);
    }
}
