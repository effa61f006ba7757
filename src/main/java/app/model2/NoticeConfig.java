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
    public int index;

    /**
     * Bits: 1 isExist, 2 through 16 text1 to text4, 32 index, 64 link.
     */
    public NoticeConfig(boolean z, String str, String str2, String str3, String str4, int i, String str5, int i2) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        if ((i2 & 1) != 0) {
            z = false;
        }
        // One empty string serves as the default for text1 to text4, then becomes link's value or
        // the caller's link.
        String str6 = "";
        String str7 = (i2 & 2) != 0 ? str6 : str;
        String str8 = (i2 & 4) != 0 ? str6 : str2;
        String str9 = (i2 & 8) != 0 ? str6 : str3;
        String str10 = (i2 & 16) != 0 ? str6 : str4;
        if ((i2 & 32) != 0) {
            i = 0;
        }
        // Bit 64 clear keeps the caller's link.
        if ((i2 & 64) == 0) {
            str6 = str5;
        }
        Intrinsics.checkNotNullParameter(str7, "text1");
        Intrinsics.checkNotNullParameter(str8, "text2");
        Intrinsics.checkNotNullParameter(str9, "text3");
        Intrinsics.checkNotNullParameter(str10, "text4");
        Intrinsics.checkNotNullParameter(str6, "link");
        this.isExist = z;
        this.text1 = str7;
        this.text2 = str8;
        this.text3 = str9;
        this.text4 = str10;
        this.index = i;
        this.link = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoticeConfig)) {
                return false;
            }
            NoticeConfig noticeConfig = (NoticeConfig) obj;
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
        // index enters as a raw int just before link. With index 2 and all other values defaulted,
        // the hash is 2 * 31 = 62.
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
        return LogUtils.appendTwoStrings(sb, this.link, ")");
    }

    public NoticeConfig() {
        // Mask 127 sets all seven bits: isExist false, index 0, and all strings empty.
        this(false, null, null, null, null, 0, null, 127);
    }
}
