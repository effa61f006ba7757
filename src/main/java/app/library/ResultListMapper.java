/*
 * Turns a retrofit response into an Observable of its file entries. The body must be non-null, its
 * items are copied into a new list, and that list is emitted one entry at a time. A null body
 * fails with an exception instead of giving an empty stream.
 */
package app.library;

import java.util.ArrayList;

import app.model.FileEntry;
import com.model.PagedItems;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListMapper implements Function<Response<PagedItems>, Observable<FileEntry>> {
    public static final ResultListMapper mapper = new ResultListMapper();

    @Override
    public Observable<FileEntry> apply(Response<PagedItems> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        PagedItems body = response.body();
        Intrinsics.checkNotNull(body);
        ArrayList<FileEntry> items = body.getItems();
        ArrayList list = new ArrayList<>();
        CollectionsKt.toCollection(items, list);
        return Observable.fromIterable(list);
    }
}
