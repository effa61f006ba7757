package com.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file entry's metaInfo: its duration text under key "d" ("" when unknown).
 */
public final class DurationInfo implements Serializable {
    @SerializedName("d")
    public String d;

    public DurationInfo(String d) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.d = d;
    }

    public String getD() {
        return d;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DurationInfo && Intrinsics.areEqual(this.d, ((DurationInfo) obj).d));
    }

    @Override
    public int hashCode() {
        return d != null ? d.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DurationInfo(d=" + d + ")";
    }
}
