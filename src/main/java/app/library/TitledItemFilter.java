package app.library;

import app.model.FileEntry;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only entries whose metaInfo d value is non-empty and drops the rest.
 */
public final class TitledItemFilter<T> implements Predicate<FileEntry> {
    public static final TitledItemFilter filter = new TitledItemFilter<>();

    @Override
    public boolean test(FileEntry obj) {
        FileEntry it = (FileEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.metaInfo.getDuration().length() > 0;
    }
}
