/*
 * Holds a recommend string, a banner flag with two banner strings, a rolling-time int and a list
 * of StringPair entries. The constructor's mask fills defaults, and then the strings and the list
 * are null-checked. equals and hashCode cover all six fields, the list through its own
 * element-wise equals and hashCode. The no-argument constructor passes mask 63, so it yields empty
 * strings, false, a rolling time of 1 and a new empty list.
 */
package app.model2;

import com.model.StringPair;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainConfig {
    public ArrayList<StringPair> atData;
    public String recommend;
    public String bannerImgUrl;
    public String bannerUrl;
    public int queryRollingTime;
    public boolean isBanner;

    /**
     * Bits: 1 recommend, 2 isBanner, 4 bannerImgUrl, 8 bannerUrl, 16 queryRollingTime, 32 atData.
     */
    public MainConfig(String recommend, boolean isBanner, String bannerImgUrl, String bannerUrl, int queryRollingTime, ArrayList atData, int mask) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        recommend = (mask & 1) != 0 ? "" : recommend;
        isBanner = (mask & 2) != 0 ? false : isBanner;
        bannerImgUrl = (mask & 4) != 0 ? "" : bannerImgUrl;
        bannerUrl = (mask & 8) != 0 ? "" : bannerUrl;
        // The default here is 1, not 0: the no-argument constructor passes 0 with bit 16 set and
        // still ends with 1.
        queryRollingTime = (mask & 16) != 0 ? 1 : queryRollingTime;
        // Each defaulted instance gets its own new list, while a caller's list is stored by
        // reference, so later changes to that list show through this config.
        atData = (mask & 32) != 0 ? new ArrayList() : atData;
        Intrinsics.checkNotNullParameter(recommend, "recommend");
        Intrinsics.checkNotNullParameter(bannerImgUrl, "bannerImgUrl");
        Intrinsics.checkNotNullParameter(bannerUrl, "bannerUrl");
        Intrinsics.checkNotNullParameter(atData, "atData");
        this.recommend = recommend;
        this.isBanner = isBanner;
        this.bannerImgUrl = bannerImgUrl;
        this.bannerUrl = bannerUrl;
        this.queryRollingTime = queryRollingTime;
        this.atData = atData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MainConfig)) {
                return false;
            }
            MainConfig mainConfig = (MainConfig) obj;
            // atData compares by ArrayList.equals, which matches elements in order using
            // StringPair's equals.
            if (!Intrinsics.areEqual(this.recommend, mainConfig.recommend) || this.isBanner != mainConfig.isBanner || !Intrinsics.areEqual(this.bannerImgUrl, mainConfig.bannerImgUrl) || !Intrinsics.areEqual(this.bannerUrl, mainConfig.bannerUrl) || this.queryRollingTime != mainConfig.queryRollingTime || !Intrinsics.areEqual(this.atData, mainConfig.atData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.recommend;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int i2 = (hashCode + (this.isBanner ? 1 : 0)) * 31;
        String str2 = this.bannerImgUrl;
        int hashCode2 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.bannerUrl;
        // queryRollingTime is scaled by 31 before atData's hash is added, so raising it by 1 with
        // all else equal raises the hash by 31.
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.queryRollingTime) * 31;
        ArrayList<StringPair> arrayList = this.atData;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FbMain(recommend=");
        sb.append(this.recommend);
        sb.append(", isBanner=");
        sb.append(this.isBanner);
        sb.append(", bannerImgUrl=");
        sb.append(this.bannerImgUrl);
        sb.append(", bannerUrl=");
        sb.append(this.bannerUrl);
        sb.append(", queryRollingTime=");
        sb.append(this.queryRollingTime);
        sb.append(", atData=");
        sb.append(this.atData);
        sb.append(")");
        return sb.toString();
    }

    public MainConfig() {
        this(null, false, null, null, 0, null, 63);
    }
}
