/*
 * Wraps a single message string with value equality; the mask constructor can default it to empty
 * before its null check.
 */
package app.model2;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShareConfig {
    public String shareMsg;

    /**
     * Only bit 1 is read.
     */
    public ShareConfig(String shareMsg, int mask) {
        // The mask's bit selects the default; without it the caller's value is kept.
        shareMsg = (mask & 1) != 0 ? "" : shareMsg;
        Intrinsics.checkNotNullParameter(shareMsg, "shareMsg");
        this.shareMsg = shareMsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShareConfig)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shareMsg, ((ShareConfig) obj).shareMsg)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.shareMsg;
        // With one field the hash is just the message's hash, or 0 for null.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FbInfo(shareMsg=");
        return LogUtils.appendTwoStrings(sb, this.shareMsg, ")");
    }

    public ShareConfig() {
        // Assigns the default directly instead of delegating, giving the same state as
        // ShareConfig(null, 1).
        this.shareMsg = "";
    }
}
