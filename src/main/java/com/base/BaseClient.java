/*
 * Holds one shared Retrofit service for FilesApi, whose base URL comes from a native method in a
 * library that is loaded when the class is initialised. getApi builds the OkHttp client and the
 * Retrofit instance on its first call, and later calls return the stored apiService.
 */
package com.base;

import app.ui.FilesApi;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BaseClient {

    public static FilesApi apiService;

    /**
     * Load ndk library
     */

    static {
        // Static initialisers run in textual order, so this library is loaded before INSTANCE,
        // declared at the end, is created and before any native method can be called.
        System.loadLibrary("soribada_api");
    }

    // Implemented in the native library; m1 supplies the base URL of the service
    public final native String arg5();

    public final native String m1();

    public final native String m2();

    public final native String m3();

    public final native String m4();

    public final native String m5();

    /**
     * get service api
     */

    public final FilesApi getApi() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(PassThroughInterceptor.INSTANCE)
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit throws IllegalArgumentException if m1 returns a malformed URL or one whose
            // path does not end in a slash, and apiService then stays null.
            builder.baseUrl(INSTANCE.m1());
            builder.client(client);
            RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(rxJava2CallAdapterFactory);
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new Gson());
            builder.addConverterFactory(gsonConverterFactory);
            Retrofit retrofit = builder.build();
            apiService = retrofit.create(FilesApi.class);
        }
        return apiService;
    }

    /**
     * single ton object
     */

    public static final BaseClient INSTANCE = new BaseClient();
}
