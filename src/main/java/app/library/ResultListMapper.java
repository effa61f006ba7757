package app.library;

import java.util.ArrayList;

import app.model.FileEntry;
import com.model.PagedItems;
import u.e0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expects a response whose body is a PagedItems, and emits that body's file entries as a stream.
 */
public final class ResultListMapper<T, R> implements o.a.r.e_2 {
    public static final ResultListMapper mapper = new ResultListMapper<>();

    @Override
    public Object e(Object obj) {
        e0 it = (e0) obj;
        Intrinsics.e(it, "it");
        Object body = it.b;
        Intrinsics.c(body);
        ArrayList<FileEntry> items = ((PagedItems) body).getI();
        ArrayList list = new ArrayList<>();
        q.m.e_2.g(items, list);
        return o.a.u.a.A(new o.a.s.e.b.g<>(list));
    }
}
