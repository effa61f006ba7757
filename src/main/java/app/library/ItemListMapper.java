package app.library;

import java.util.ArrayList;

import app.model.FileEntry;
import com.model.PagedItems;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expects a response whose body is a PagedItems, and gives its file entries for the search to emit
 * one by one (flatMapIterable).
 */
public final class ItemListMapper implements Function<Response<PagedItems>, Iterable<FileEntry>> {
    public static final ItemListMapper mapper = new ItemListMapper();

    @Override
    public Iterable<FileEntry> apply(Response<PagedItems> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        PagedItems body = response.body();
        Intrinsics.checkNotNull(body);
        ArrayList<FileEntry> items = body.getItems();
        ArrayList list = new ArrayList<>();
        CollectionsKt.toCollection(items, list);
        return list;
    }
}
