package app.library;

import app.model.FileEntry;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops entries whose metaInfo duration is empty, so they never reach the results.
 */
public final class NonEmptyTitleFilter implements Predicate<FileEntry> {
    public static final NonEmptyTitleFilter filter = new NonEmptyTitleFilter();

    @Override
    public boolean test(FileEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "it");
        return entry.metaInfo.getDuration().length() > 0;
    }
}
