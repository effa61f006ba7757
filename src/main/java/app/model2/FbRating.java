/*
 * Holds a rating prompt's settings: a count, three before texts, three after texts, four rating
 * texts and a link. equals, hashCode and toString all use every one of the twelve fields. The
 * single masked constructor fills defaults for the arguments whose bits are set, then throws on
 * any string that is still null; the no-argument constructor sets every bit. convertLineBreaks
 * turns "<br>" tokens in a given string into newlines and never reads or changes a field.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class FbRating {

    public int count;
    public String beforeText1;
    public String beforeText2;
    public String beforeText3;
    public String afterText1;
    public String afterText2;
    public String afterText3;
    public String ratingText1;
    public String ratingText2;
    public String ratingText3;
    public String ratingText4;
    public String link;

    // Each set bit of the mask replaces the matching argument with its default value
    public FbRating(int count, String beforeText1, String beforeText2, String beforeText3, String afterText1, String afterText2, String afterText3, String ratingText1, String ratingText2, String ratingText3, String ratingText4, String link, int mask) {
        // The bit worth 1 covers count, whose default is 3; the bits from 2 up to 2048 cover the
        // eleven strings in parameter order, each defaulting to "". Example: mask 129 = 1 + 128
        // resets count to 3 and ratingText1 to "", and the rest stay as passed.
        if ((mask & 1) != 0) {
            count = 3;
        }
        beforeText1 = (mask & 2) != 0 ? "" : beforeText1;
        beforeText2 = (mask & 4) != 0 ? "" : beforeText2;
        beforeText3 = (mask & 8) != 0 ? "" : beforeText3;
        afterText1 = (mask & 16) != 0 ? "" : afterText1;
        afterText2 = (mask & 32) != 0 ? "" : afterText2;
        afterText3 = (mask & 64) != 0 ? "" : afterText3;
        ratingText1 = (mask & 128) != 0 ? "" : ratingText1;
        ratingText2 = (mask & 256) != 0 ? "" : ratingText2;
        ratingText3 = (mask & 512) != 0 ? "" : ratingText3;
        ratingText4 = (mask & 1024) != 0 ? "" : ratingText4;
        link = (mask & 2048) != 0 ? "" : link;
        // The checks run after the defaults, so a null argument is accepted only when its mask bit
        // replaced it; otherwise the constructor throws before any field is assigned.
        Intrinsics.checkNotNullParameter(beforeText1, "beforeText1");
        Intrinsics.checkNotNullParameter(beforeText2, "beforeText2");
        Intrinsics.checkNotNullParameter(beforeText3, "beforeText3");
        Intrinsics.checkNotNullParameter(afterText1, "afterText1");
        Intrinsics.checkNotNullParameter(afterText2, "afterText2");
        Intrinsics.checkNotNullParameter(afterText3, "afterText3");
        Intrinsics.checkNotNullParameter(ratingText1, "ratingText1");
        Intrinsics.checkNotNullParameter(ratingText2, "ratingText2");
        Intrinsics.checkNotNullParameter(ratingText3, "ratingText3");
        Intrinsics.checkNotNullParameter(ratingText4, "ratingText4");
        Intrinsics.checkNotNullParameter(link, "link");
        this.count = count;
        this.beforeText1 = beforeText1;
        this.beforeText2 = beforeText2;
        this.beforeText3 = beforeText3;
        this.afterText1 = afterText1;
        this.afterText2 = afterText2;
        this.afterText3 = afterText3;
        this.ratingText1 = ratingText1;
        this.ratingText2 = ratingText2;
        this.ratingText3 = ratingText3;
        this.ratingText4 = ratingText4;
        this.link = link;
    }

    /**
     * Works on the argument only. "Rate us<br>now" becomes "Rate us\nnow", text without "<br>"
     * comes back equal to the input, and a null argument throws.
     */
    public String convertLineBreaks(String noNextLineText) {
        Intrinsics.checkNotNullParameter(noNextLineText, "noNextLineText");
        return noNextLineText.replace("<br>", "\n");
    }

    public FbRating() {
        // 4095 is 2^12 - 1, which sets all twelve bits, so the instance gets count 3 and every
        // string "", and none of the nulls passed here reach the checks.
        this(0, null, null, null, null, null, null, null, null, null, null, null, 4095);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FbRating) {
                FbRating fbRating = (FbRating) obj;
                // All twelve fields must match; strings go through Intrinsics.areEqual, so two
                // null fields compare equal.
                if (this.count == fbRating.count && Intrinsics.areEqual(this.beforeText1, fbRating.beforeText1) && Intrinsics.areEqual(this.beforeText2, fbRating.beforeText2) && Intrinsics.areEqual(this.beforeText3, fbRating.beforeText3) && Intrinsics.areEqual(this.afterText1, fbRating.afterText1) && Intrinsics.areEqual(this.afterText2, fbRating.afterText2) && Intrinsics.areEqual(this.afterText3, fbRating.afterText3) && Intrinsics.areEqual(this.ratingText1, fbRating.ratingText1) && Intrinsics.areEqual(this.ratingText2, fbRating.ratingText2) && Intrinsics.areEqual(this.ratingText3, fbRating.ratingText3) && Intrinsics.areEqual(this.ratingText4, fbRating.ratingText4) && Intrinsics.areEqual(this.link, fbRating.link)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds the hash with count times 31, then folds in each string in declaration order,
        // using 0 for null, over the same fields that equals compares.
        int i2 = this.count * 31;
        String str = this.beforeText1;
        int i3 = 0;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.beforeText2;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.beforeText3;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.afterText1;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.afterText2;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.afterText3;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.ratingText1;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.ratingText2;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.ratingText3;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.ratingText4;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.link;
        if (str11 != null) {
            i3 = str11.hashCode();
        }
        return hashCode10 + i3;
    }

    public String toString() {
        // Lists all twelve fields in declaration order, printing null for any string set to null
        // after construction.
        StringBuilder sb = new StringBuilder("FbRating(count=");
        sb.append(this.count);
        sb.append(", beforeText1=");
        sb.append(this.beforeText1);
        sb.append(", beforeText2=");
        sb.append(this.beforeText2);
        sb.append(", beforeText3=");
        sb.append(this.beforeText3);
        sb.append(", afterText1=");
        sb.append(this.afterText1);
        sb.append(", afterText2=");
        sb.append(this.afterText2);
        sb.append(", afterText3=");
        sb.append(this.afterText3);
        sb.append(", ratingText1=");
        sb.append(this.ratingText1);
        sb.append(", ratingText2=");
        sb.append(this.ratingText2);
        sb.append(", ratingText3=");
        sb.append(this.ratingText3);
        sb.append(", ratingText4=");
        sb.append(this.ratingText4);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
