package app.library;

import com.model.PagedItems;
import io.reactivex.functions.Predicate;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only successful responses. Failed responses are dropped without any error.
 */
public final class SuccessFilter implements Predicate<Response<PagedItems>> {
    public static final SuccessFilter filter = new SuccessFilter();

    @Override
    public boolean test(Response<PagedItems> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response.isSuccessful();
    }
}
