package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class FinishConfig {
    public String finishDefaultText1;
    public String finishDefaultText2;
    public String finishDefaultText3;
    public String finishDefaultText4;
    public String finishAdsText1;
    public String finishAdsText2;
    public String finishAdsText3;
    public int finishRatingCount;

    /**
     * Bits 1 through 64 cover the seven strings in parameter order, and bit 128 covers the count.
     */
    public FinishConfig(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        String str8 = (i2 & 1) != 0 ? "" : str;
        String str9 = (i2 & 2) != 0 ? "" : str2;
        String str10 = (i2 & 4) != 0 ? "" : str3;
        String str11 = (i2 & 8) != 0 ? "" : str4;
        String str12 = (i2 & 16) != 0 ? "" : str5;
        String str13 = (i2 & 32) != 0 ? "" : str6;
        String str14 = (i2 & 64) != 0 ? "" : str7;
        Intrinsics.checkNotNullParameter(str8, "finishDefaultText1");
        Intrinsics.checkNotNullParameter(str9, "finishDefaultText2");
        Intrinsics.checkNotNullParameter(str10, "finishDefaultText3");
        Intrinsics.checkNotNullParameter(str11, "finishDefaultText4");
        Intrinsics.checkNotNullParameter(str12, "finishAdsText1");
        Intrinsics.checkNotNullParameter(str13, "finishAdsText2");
        Intrinsics.checkNotNullParameter(str14, "finishAdsText3");
        // With i = 5 and mask 127 the count stays 5, but with mask 255 it becomes 0.
        int i3 = (i2 & 128) != 0 ? 0 : i;
        this.finishDefaultText1 = str8;
        this.finishDefaultText2 = str9;
        this.finishDefaultText3 = str10;
        this.finishDefaultText4 = str11;
        this.finishAdsText1 = str12;
        this.finishAdsText2 = str13;
        this.finishAdsText3 = str14;
        this.finishRatingCount = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FinishConfig)) {
                return false;
            }
            FinishConfig finishConfig = (FinishConfig) obj;
            // Compares all seven strings and the count; hashCode must use the same fields.
            if (!Intrinsics.areEqual(this.finishDefaultText1, finishConfig.finishDefaultText1) || !Intrinsics.areEqual(this.finishDefaultText2, finishConfig.finishDefaultText2) || !Intrinsics.areEqual(this.finishDefaultText3, finishConfig.finishDefaultText3) || !Intrinsics.areEqual(this.finishDefaultText4, finishConfig.finishDefaultText4) || !Intrinsics.areEqual(this.finishAdsText1, finishConfig.finishAdsText1) || !Intrinsics.areEqual(this.finishAdsText2, finishConfig.finishAdsText2) || !Intrinsics.areEqual(this.finishAdsText3, finishConfig.finishAdsText3) || this.finishRatingCount != finishConfig.finishRatingCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.finishDefaultText1;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.finishDefaultText2;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.finishDefaultText3;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.finishDefaultText4;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.finishAdsText1;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.finishAdsText2;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.finishAdsText3;
        if (str7 != null) {
            i = str7.hashCode();
        }
        // The count is added last, after a final multiply by 31. With all strings empty (hash 0)
        // and a count of 3, the hash is exactly 3.
        return ((hashCode6 + i) * 31) + this.finishRatingCount;
    }

    @Override
    public final String toString() {
        // Builds the whole string here instead of ending with LogUtils.appendTwoStrings, so the
        // closing parenthesis is appended explicitly.
        StringBuilder sb = new StringBuilder();
        sb.append("FbFinish(finishDefaultText1=");
        sb.append(this.finishDefaultText1);
        sb.append(", finishDefaultText2=");
        sb.append(this.finishDefaultText2);
        sb.append(", finishDefaultText3=");
        sb.append(this.finishDefaultText3);
        sb.append(", finishDefaultText4=");
        sb.append(this.finishDefaultText4);
        sb.append(", finishAdsText1=");
        sb.append(this.finishAdsText1);
        sb.append(", finishAdsText2=");
        sb.append(this.finishAdsText2);
        sb.append(", finishAdsText3=");
        sb.append(this.finishAdsText3);
        sb.append(", finishRatingCount=");
        sb.append(this.finishRatingCount);
        sb.append(")");
        return sb.toString();
    }

    public FinishConfig() {
        // Mask 255 sets all eight bits: seven empty strings and a count of 0.
        this(null, null, null, null, null, null, null, 0, 255);
    }
}
