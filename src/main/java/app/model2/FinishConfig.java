/*
 * Holds seven text strings and a rating count, built by a constructor whose mask replaces chosen
 * arguments with defaults, empty text and a zero count, before the strings are null-checked.
 * equals compares all eight fields and hashCode folds them in declaration order with base 31,
 * ending with the count. toString builds its whole text with StringBuilder. The no-argument
 * constructor passes mask 255, so it yields all-empty text and a count of 0.
 */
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
    /**
     * Zero when its default is taken; the constructor accepts any int, negatives included.
     */
    public int finishRatingCount;

    /**
     * Bits 1 through 64 cover the seven strings in parameter order, and bit 128 covers the count.
     */
    public FinishConfig(String finishDefaultText1, String finishDefaultText2, String finishDefaultText3, String finishDefaultText4, String finishAdsText1, String finishAdsText2, String finishAdsText3, int finishRatingCount, int mask) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        finishDefaultText1 = (mask & 1) != 0 ? "" : finishDefaultText1;
        finishDefaultText2 = (mask & 2) != 0 ? "" : finishDefaultText2;
        finishDefaultText3 = (mask & 4) != 0 ? "" : finishDefaultText3;
        finishDefaultText4 = (mask & 8) != 0 ? "" : finishDefaultText4;
        finishAdsText1 = (mask & 16) != 0 ? "" : finishAdsText1;
        finishAdsText2 = (mask & 32) != 0 ? "" : finishAdsText2;
        finishAdsText3 = (mask & 64) != 0 ? "" : finishAdsText3;
        // The checks run in parameter order, so with several nulls the reported name is the
        // earliest null parameter.
        Intrinsics.checkNotNullParameter(finishDefaultText1, "finishDefaultText1");
        Intrinsics.checkNotNullParameter(finishDefaultText2, "finishDefaultText2");
        Intrinsics.checkNotNullParameter(finishDefaultText3, "finishDefaultText3");
        Intrinsics.checkNotNullParameter(finishDefaultText4, "finishDefaultText4");
        Intrinsics.checkNotNullParameter(finishAdsText1, "finishAdsText1");
        Intrinsics.checkNotNullParameter(finishAdsText2, "finishAdsText2");
        Intrinsics.checkNotNullParameter(finishAdsText3, "finishAdsText3");
        // With a count of 5 and mask 127 the count stays 5, but with mask 255 it becomes 0.
        finishRatingCount = (mask & 128) != 0 ? 0 : finishRatingCount;
        this.finishDefaultText1 = finishDefaultText1;
        this.finishDefaultText2 = finishDefaultText2;
        this.finishDefaultText3 = finishDefaultText3;
        this.finishDefaultText4 = finishDefaultText4;
        this.finishAdsText1 = finishAdsText1;
        this.finishAdsText2 = finishAdsText2;
        this.finishAdsText3 = finishAdsText3;
        this.finishRatingCount = finishRatingCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FinishConfig)) {
                return false;
            }
            FinishConfig finishConfig = (FinishConfig) obj;
            // Strings compare by value with null matching null, and the counts must be equal.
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
        // Each step multiplies by 31 and then adds the next field, so finishDefaultText1's hash is
        // scaled by 31^7, wrapping on int overflow.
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
        // The count is added after the final multiply, so raising finishRatingCount by 1 with the
        // texts unchanged raises the hash by exactly 1.
        return ((hashCode6 + i) * 31) + this.finishRatingCount;
    }

    @Override
    public final String toString() {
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
        // 255 sets all eight bits, 1 through 128, so the nulls and the 0 here are replaced by
        // defaults before any check runs.
        this(null, null, null, null, null, null, null, 0, 255);
    }
}
