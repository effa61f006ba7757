package app.library;

import u.e0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only responses whose a() is true. Failed responses are dropped without any error.
 */
public final class SuccessFilter<T> implements o.a.r.g {
    public static final SuccessFilter filter = new SuccessFilter<>();

    @Override
    public boolean a(Object obj) {
        e0 response = (e0) obj;
        Intrinsics.e(response, "it");
        return response.a();
    }
}
