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
    public MainConfig(String str, boolean z, String str2, String str3, int i, ArrayList arrayList, int i2) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        str = (i2 & 1) != 0 ? "" : str;
        z = (i2 & 2) != 0 ? false : z;
        String str4 = (i2 & 4) != 0 ? "" : str2;
        str3 = (i2 & 8) != 0 ? "" : str3;
        // The default rolling time is 1, not 0.
        i = (i2 & 16) != 0 ? 1 : i;
        // Each defaulted instance gets its own new list, so two instances never share atData.
        arrayList = (i2 & 32) != 0 ? new ArrayList() : arrayList;
        Intrinsics.checkNotNullParameter(str, "recommend");
        Intrinsics.checkNotNullParameter(str4, "bannerImgUrl");
        Intrinsics.checkNotNullParameter(str3, "bannerUrl");
        Intrinsics.checkNotNullParameter(arrayList, "atData");
        this.recommend = str;
        this.isBanner = z;
        this.bannerImgUrl = str4;
        this.bannerUrl = str3;
        this.queryRollingTime = i;
        this.atData = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MainConfig)) {
                return false;
            }
            MainConfig mainConfig = (MainConfig) obj;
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
        // queryRollingTime enters as a raw int. For the no-argument instance the hash is 31 + 1 =
        // 32: 1 * 31 from the rolling time, plus 1 for the empty list.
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
        // The 0 passed for i is replaced by 1, because mask 63 includes bit 16.
        this(null, false, null, null, 0, null, 63);
    }
}
