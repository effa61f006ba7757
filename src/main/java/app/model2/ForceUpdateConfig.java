/*
 * Holds a force flag, a link, two version numbers and three text strings, built by a constructor
 * whose mask swaps chosen arguments for defaults (false, empty string, 0) before the four strings
 * are null-checked. equals and hashCode cover all seven fields in parameter order. The no-argument
 * constructor passes mask 127, so every field takes its default.
 */
package app.model2;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateConfig {
     public String forceUpdateLinkUrl;
     public String text1;
     public String text2;
     public String text3;
     /**
      * Both version fields are plain ints with no range check here, and each defaults to 0.
      */
     public int belowVer;
     public int aboveVer;
     public boolean isForceUpdate;

    /**
     * Bits, in parameter order: 1 isForceUpdate, 2 link, 4 belowVer, 8 aboveVer, 16 text1, 32
     * text2, 64 text3.
     */
    public ForceUpdateConfig(boolean isForceUpdate, String forceUpdateLinkUrl, int belowVer, int aboveVer, String text1, String text2, String text3, int mask) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        if ((mask & 1) != 0) {
            isForceUpdate = false;
        }
        // With bit 2 set a null link becomes empty and passes the check below; with that bit clear
        // a null link throws.
        forceUpdateLinkUrl = (mask & 2) != 0 ? "" : forceUpdateLinkUrl;
        if ((mask & 4) != 0) {
            belowVer = 0;
        }
        if ((mask & 8) != 0) {
            aboveVer = 0;
        }
        text1 = (mask & 16) != 0 ? "" : text1;
        text2 = (mask & 32) != 0 ? "" : text2;
        text3 = (mask & 64) != 0 ? "" : text3;
        Intrinsics.checkNotNullParameter(forceUpdateLinkUrl, "forceUpdateLinkUrl");
        Intrinsics.checkNotNullParameter(text1, "text1");
        Intrinsics.checkNotNullParameter(text2, "text2");
        Intrinsics.checkNotNullParameter(text3, "text3");
        this.isForceUpdate = isForceUpdate;
        this.forceUpdateLinkUrl = forceUpdateLinkUrl;
        this.belowVer = belowVer;
        this.aboveVer = aboveVer;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ForceUpdateConfig)) {
                return false;
            }
            ForceUpdateConfig forceUpdateConfig = (ForceUpdateConfig) obj;
            if (this.isForceUpdate != forceUpdateConfig.isForceUpdate || !Intrinsics.areEqual(this.forceUpdateLinkUrl, forceUpdateConfig.forceUpdateLinkUrl) || this.belowVer != forceUpdateConfig.belowVer || this.aboveVer != forceUpdateConfig.aboveVer || !Intrinsics.areEqual(this.text1, forceUpdateConfig.text1) || !Intrinsics.areEqual(this.text2, forceUpdateConfig.text2) || !Intrinsics.areEqual(this.text3, forceUpdateConfig.text3)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = (this.isForceUpdate ? 1 : 0) * 31;
        int i3 = 0;
        String str = this.forceUpdateLinkUrl;
        // The two ints are folded in directly: belowVer ends up scaled by 31^4 = 923521 and
        // aboveVer by 31^3 = 29791, so raising aboveVer by 1 with all else equal raises the hash
        // by 29791.
        int hashCode = (((((i2 + (str != null ? str.hashCode() : 0)) * 31) + this.belowVer) * 31) + this.aboveVer) * 31;
        String str2 = this.text1;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.text2;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.text3;
        if (str4 != null) {
            i3 = str4.hashCode();
        }
        return hashCode3 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label is FbForceUpdate with field names as keys; the last value and ')' go to
        // LogUtils.appendTwoStrings, whose result is returned.
        sb.append("FbForceUpdate(isForceUpdate=");
        sb.append(this.isForceUpdate);
        sb.append(", forceUpdateLinkUrl=");
        sb.append(this.forceUpdateLinkUrl);
        sb.append(", belowVer=");
        sb.append(this.belowVer);
        sb.append(", aboveVer=");
        sb.append(this.aboveVer);
        sb.append(", text1=");
        sb.append(this.text1);
        sb.append(", text2=");
        sb.append(this.text2);
        sb.append(", text3=");
        return LogUtils.appendTwoStrings(sb, this.text3, ")");
    }

    public ForceUpdateConfig() {
        // 127 = 1 + 2 + 4 + 8 + 16 + 32 + 64 covers all seven bits.
        this(false, null, 0, 0, null, null, null, 127);
    }
}
