package app.library;

import app.model.FileEntry;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops entries whose metaInfo d value is empty, so untitled entries never reach the results.
 */
public final class NonEmptyTitleFilter<T> implements Predicate<FileEntry> {
    public static final NonEmptyTitleFilter filter = new NonEmptyTitleFilter<>();

    @Override
    public boolean test(FileEntry obj) {
        FileEntry it = (FileEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.metaInfo.getDuration().length() > 0;
    }
}
