package app.firebase;

import app.model2.AdsConfig;
import app.model2.FbNotification;
import app.model2.FbRating;
import app.model2.FinishConfig;
import app.model2.ForceUpdateConfig;
import app.model2.MainConfig;
import app.model2.NoticeConfig;
import app.model2.ShareConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Wraps FirebaseRemoteConfig and holds default config objects. Every final field is filled in the
 * constructor, so none is null.
 */
public final class RemoteConfigManager {

    public final AdsConfig ads;
    public final ShareConfig info;
    public final ForceUpdateConfig forceUpdate;
    public final MainConfig main;
    public final FbNotification notification;
    public final NoticeConfig notice;
    public final FinishConfig finish;

    public FbRating rating;

    public FirebaseRemoteConfig remoteConfig;

    public boolean isParsed;

    public boolean isLoaded;

    public RemoteConfigManager() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = firebaseRemoteConfig;
        // Developer mode is off, the fetch timeout is 60 seconds and the minimum interval stays the
        // library default.
        firebaseRemoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).setFetchTimeoutInSeconds(60).build());
        // These defaults exist from construction on. Only rating can be replaced later.
        this.ads = new AdsConfig(false, false, false, null, null, null, 63);
        this.info = new ShareConfig(null, 1);
        this.forceUpdate = new ForceUpdateConfig(false, null, 0, 0, null, null, null, 127);
        this.main = new MainConfig(null, false, null, null, 0, null, 63);
        this.notification = new FbNotification(null, 0, 0, null, null, null, 63);
        this.notice = new NoticeConfig(false, null, null, null, null, 0, null, 127);
        this.finish = new FinishConfig(null, null, null, null, null, null, null, 0, 255);
        this.rating = new FbRating(0, null, null, null, null, null, null, null, null, null, null, null, 4095);
    }

    public String json() {
        String appId;
        appId = StringsKt.replace("com.macisolution.freemusic", ".", "_", false);
        // When the active config has no such key, a warning is logged and the result is the empty
        // string, never null.
        String value = this.remoteConfig.getString(appId);
        Intrinsics.checkNotNullExpressionValue(value, "firebaseRemoteConfig.getString(appId)");
        return value;
    }
}
