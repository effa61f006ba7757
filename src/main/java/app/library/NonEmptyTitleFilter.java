package app.library;

import app.model.FileEntry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops entries whose metaInfo d value is empty, so untitled entries never reach the results.
 */
public final class NonEmptyTitleFilter<T> implements o.a.r.g {
    public static final NonEmptyTitleFilter filter = new NonEmptyTitleFilter<>();

    @Override
    public boolean a(Object obj) {
        FileEntry it = (FileEntry) obj;
        Intrinsics.e(it, "it");
        return it.metaInfo.getD().length() > 0;
    }
}
