/*
 * Sets process-wide policies at application start: an empty StrictMode VM policy, and an RxJava
 * handler that logs errors RxJava cannot deliver. It also passes the system's memory-pressure
 * callbacks on to Glide's caches.
 */
package com;

import android.os.StrictMode;

import com.bumptech.glide.Glide;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import androidx.multidex.MultiDexApplication;

import timber.log.Timber;

/**
 * Global instance
 */

public final class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // StrictMode
        StrictMode.setVmPolicy(
                new StrictMode.VmPolicy.Builder()
                        .build()
        );

        // Error Handler
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                Timber.e("ErrorHandling : " + throwable);
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Timber.d("onLowMemory");
        Glide glide = Glide.get(this);
        // Empties the memory cache, the bitmap pool and the array pool
        glide.clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Timber.d("onTrimMemory");
        Glide.get(this).trimMemory(level);
    }

}
