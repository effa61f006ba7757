package app.library;

import app.model.FileEntry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only entries whose metaInfo d value is non-empty and drops the rest.
 */
public final class TitledItemFilter<T> implements o.a.r.g {
    public static final TitledItemFilter filter = new TitledItemFilter<>();

    @Override
    public boolean a(Object obj) {
        FileEntry it = (FileEntry) obj;
        Intrinsics.e(it, "it");
        return it.metaInfo.getD().length() > 0;
    }
}
