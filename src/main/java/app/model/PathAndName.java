/*
 * Pairs a path and a name as a mutable value with field-wise equals and a matching hashCode. Only
 * a mask with both bits set builds an instance, with both fields empty; any other mask makes the
 * constructor throw.
 */
package app.model;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PathAndName {
    public String name;
    public String path;

    /**
     * Only the mask is read; path and name never reach the fields.
     */
    public PathAndName(String path, String name, int mask) {
        // The mask's bits select the defaults; values not defaulted stay null and fail the checks below.
        String defaultPath = (mask & 1) != 0 ? "" : null;
        String defaultName = (mask & 2) != 0 ? "" : null;
        Intrinsics.checkNotNullParameter(defaultPath, "p");
        Intrinsics.checkNotNullParameter(defaultName, "n");
        this.path = defaultPath;
        this.name = defaultName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PathAndName)) {
                return false;
            }
            PathAndName other = (PathAndName) obj;
            if (!Intrinsics.areEqual(this.path, other.path) || !Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        int i = 0;
        // path's hash is multiplied by 31 and name's is added unscaled.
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
        // 3 is 1 + 2, so both defaults are selected and the nulls passed here never reach a check.
        this(null, null, 3);
    }
}
