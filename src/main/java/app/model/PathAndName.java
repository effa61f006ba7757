package app.model;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PathAndName {
    public String name;
    public String path;

    /**
     * Only the mask is read; str and str2 never reach the fields.
     */
    public PathAndName(String str, String str2, int i) {
        // The mask's bits select the defaults; values not defaulted stay null and fail the checks below.
        String str3 = (i & 1) != 0 ? "" : null;
        String str4 = (i & 2) != 0 ? "" : null;
        Intrinsics.checkNotNullParameter(str3, "p");
        Intrinsics.checkNotNullParameter(str4, "n");
        this.path = str3;
        this.name = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal at once; otherwise path and name must both match.
        if (this != obj) {
            if (!(obj instanceof PathAndName)) {
                return false;
            }
            PathAndName PathAndName = (PathAndName) obj;
            if (!Intrinsics.areEqual(this.path, PathAndName.path) || !Intrinsics.areEqual(this.name, PathAndName.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        int i = 0;
        // Hash is 31 * path hash + name hash, with null counting as 0. It covers the same two
        // fields as equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bl(p=");
        sb.append(this.path);
        sb.append(", n=");
        return LogUtils.appendTwoStrings(sb, this.name, ")");
    }

    public PathAndName() {
        // Mask 3 sets bits 1 and 2, so path and name both become empty strings.
        this(null, null, 3);
    }
}
