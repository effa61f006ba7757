/*
 * Forwards each request unchanged to the next stage of the OkHttp chain; because of the cast, it
 * works only with OkHttp's RealInterceptorChain and throws ClassCastException otherwise.
 */
package com.base;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        final RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        return interceptorChain.proceed(interceptorChain.request());
    }

    public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();
}
