/*
 * Holds a presence flag, four text strings, an index and a link, built by a constructor whose mask
 * replaces chosen arguments with defaults (false, empty text, 0) before the five strings are
 * null-checked. equals compares all seven fields and hashCode folds them in parameter order with
 * base 31. The no-argument constructor's mask 127 sets all seven bits, so every field takes its
 * default.
 */
package app.model2;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeConfig {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String link;
    public boolean isExist;
    /**
     * index gets no range check; its default is 0.
     */
    public int index;

    /**
     * Bits: 1 isExist, 2 through 16 text1 to text4, 32 index, 64 link.
     */
    public NoticeConfig(boolean isExist, String text1, String text2, String text3, String text4, int index, String link, int mask) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        if ((mask & 1) != 0) {
            isExist = false;
        }
        text1 = (mask & 2) != 0 ? "" : text1;
        text2 = (mask & 4) != 0 ? "" : text2;
        text3 = (mask & 8) != 0 ? "" : text3;
        text4 = (mask & 16) != 0 ? "" : text4;
        if ((mask & 32) != 0) {
            index = 0;
        }
        // link's default is applied before any check, so a null link with bit 64 set passes.
        link = (mask & 64) != 0 ? "" : link;
        Intrinsics.checkNotNullParameter(text1, "text1");
        Intrinsics.checkNotNullParameter(text2, "text2");
        Intrinsics.checkNotNullParameter(text3, "text3");
        Intrinsics.checkNotNullParameter(text4, "text4");
        Intrinsics.checkNotNullParameter(link, "link");
        this.isExist = isExist;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.index = index;
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoticeConfig)) {
                return false;
            }
            NoticeConfig noticeConfig = (NoticeConfig) obj;
            // Strings compare with null matching null, so fields set to null after construction
            // still compare.
            if (this.isExist != noticeConfig.isExist || !Intrinsics.areEqual(this.text1, noticeConfig.text1) || !Intrinsics.areEqual(this.text2, noticeConfig.text2) || !Intrinsics.areEqual(this.text3, noticeConfig.text3) || !Intrinsics.areEqual(this.text4, noticeConfig.text4) || this.index != noticeConfig.index || !Intrinsics.areEqual(this.link, noticeConfig.link)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = (this.isExist ? 1 : 0) * 31;
        int i3 = 0;
        String str = this.text1;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.text2;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.text3;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.text4;
        // index enters just before link, so it is scaled by 31 only: raising index by 1 with all
        // else equal raises the hash by 31.
        int hashCode4 = (((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + this.index) * 31;
        String str5 = this.link;
        if (str5 != null) {
            i3 = str5.hashCode();
        }
        return hashCode4 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FbNotice(isExist=");
        sb.append(this.isExist);
        sb.append(", text1=");
        sb.append(this.text1);
        sb.append(", text2=");
        sb.append(this.text2);
        sb.append(", text3=");
        sb.append(this.text3);
        sb.append(", text4=");
        sb.append(this.text4);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", link=");
        // The label is FbNotice; link and ')' go to LogUtils.appendTwoStrings, whose result is
        // returned.
        return LogUtils.appendTwoStrings(sb, this.link, ")");
    }

    public NoticeConfig() {
        this(false, null, null, null, null, 0, null, 127);
    }
}
