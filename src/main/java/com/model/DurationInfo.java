/*
 * Holds one duration text that Gson reads and writes under key "d". Equality and hash depend on
 * that text alone, so two instances with equal text are interchangeable as set members or map
 * keys.
 */
package com.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file entry's metaInfo: its duration text under key "d" ("" when unknown).
 */
public final class DurationInfo implements Serializable {
    @SerializedName("d")
    public String duration;

    public DurationInfo(String duration) {
        // A null argument throws here, with "d" as the parameter name in the message.
        Intrinsics.checkNotNullParameter(duration, "d");
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DurationInfo && Intrinsics.areEqual(this.duration, ((DurationInfo) obj).duration));
    }

    @Override
    public int hashCode() {
        // duration is public and assignable, so it can still become null; null hashes to 0, and
        // areEqual treats two nulls as equal.
        return duration != null ? duration.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DurationInfo(duration=" + duration + ")";
    }
}
