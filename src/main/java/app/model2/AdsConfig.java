/*
 * Holds three on/off flags and three id strings, built by a constructor whose mask replaces chosen
 * arguments with defaults before the ids are null-checked. equals covers all six fields and
 * hashCode folds them in declaration order, flags first. The no-argument constructor yields every
 * flag off and every id empty.
 */
package app.model2;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdsConfig {
    public String interstitialId;
    public String bannerId;
    public String finishId;
    public boolean isInterstitialShow;
    public boolean isBannerShow;
    public boolean isFinishShow;

    /**
     * Bits 1, 2 and 4 force the three booleans to false, and bits 8, 16 and 32 give the ids empty
     * strings.
     */
    public AdsConfig(boolean isInterstitialShow, boolean isBannerShow, boolean isFinishShow, String interstitialId, String bannerId, String finishId, int mask) {
        // The mask's bits select the defaults; other values keep the caller's argument.
        if ((mask & 1) != 0) {
            isInterstitialShow = false;
        }
        if ((mask & 2) != 0) {
            isBannerShow = false;
        }
        if ((mask & 4) != 0) {
            isFinishShow = false;
        }
        // Defaults are applied before the checks, so a null bannerId with bit 16 set becomes empty
        // and passes, while the same null with mask 0 throws.
        interstitialId = (mask & 8) != 0 ? "" : interstitialId;
        bannerId = (mask & 16) != 0 ? "" : bannerId;
        finishId = (mask & 32) != 0 ? "" : finishId;
        // The checks run in this order, so with several null ids the error names interstitialId
        // first.
        Intrinsics.checkNotNullParameter(interstitialId, "interstitialId");
        Intrinsics.checkNotNullParameter(bannerId, "bannerId");
        Intrinsics.checkNotNullParameter(finishId, "finishId");
        this.isInterstitialShow = isInterstitialShow;
        this.isBannerShow = isBannerShow;
        this.isFinishShow = isFinishShow;
        this.interstitialId = interstitialId;
        this.bannerId = bannerId;
        this.finishId = finishId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AdsConfig)) {
                return false;
            }
            AdsConfig adsConfig = (AdsConfig) obj;
            if (this.isInterstitialShow != adsConfig.isInterstitialShow || this.isBannerShow != adsConfig.isBannerShow || this.isFinishShow != adsConfig.isFinishShow || !Intrinsics.areEqual(this.interstitialId, adsConfig.interstitialId) || !Intrinsics.areEqual(this.bannerId, adsConfig.bannerId) || !Intrinsics.areEqual(this.finishId, adsConfig.finishId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Flags enter first, so isInterstitialShow is scaled by 31^5 = 28629151 and isFinishShow
        // by 31^3 = 29791; turning isFinishShow on with all else equal adds 29791, wrapping on
        // overflow.
        int i2 = (this.isInterstitialShow ? 1 : 0) * 31;
        int i3 = (i2 + (this.isBannerShow ? 1 : 0)) * 31;
        int i4 = (i3 + (this.isFinishShow ? 1 : 0)) * 31;
        String str = this.interstitialId;
        int i5 = 0;
        int hashCode = (i4 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.bannerId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.finishId;
        if (str3 != null) {
            i5 = str3.hashCode();
        }
        return hashCode2 + i5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label is FbAds, not the class name, and the keys are the field names.
        sb.append("FbAds(isInterstitialShow=");
        sb.append(this.isInterstitialShow);
        sb.append(", isBannerShow=");
        sb.append(this.isBannerShow);
        sb.append(", isFinishShow=");
        sb.append(this.isFinishShow);
        sb.append(", interstitialId=");
        sb.append(this.interstitialId);
        sb.append(", bannerId=");
        sb.append(this.bannerId);
        sb.append(", finishId=");
        return LogUtils.appendTwoStrings(sb, this.finishId, ")");
    }

    public AdsConfig() {
        // 63 = 1 + 2 + 4 + 8 + 16 + 32 sets all six bits, so every argument passed here is
        // replaced by its default.
        this(false, false, false, null, null, null, 63);
    }
}
