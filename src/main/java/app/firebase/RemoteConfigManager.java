package app.firebase;

import android.util.Log;

import app.model2.AdsConfig;
import app.model2.FbNotification;
import app.model2.FbRating;
import app.model2.FinishConfig;
import app.model2.ForceUpdateConfig;
import app.model2.MainConfig;
import app.model2.NoticeConfig;
import app.model2.ShareConfig;

import e.l.d.s.FirebaseRemoteConfig;
import e.l.d.s.j_2;
import e.l.d.s.l.k_2;
import e.l.d.s.l.l_2;
import e.l.d.s.l.m_2;

import org.json.JSONException;

import q.p.c.Intrinsics;

/**
 * Wraps FirebaseRemoteConfig and holds default config objects. Every final field is filled in the
 * constructor, so none is null.
 */
public final class RemoteConfigManager {

    public final AdsConfig adsConfig;
    public final ShareConfig playerConfig;
    public final ForceUpdateConfig cacheConfig;
    public final MainConfig shareConfig;
    public final FbNotification searchConfig;
    public final NoticeConfig uiConfig;
    public final FinishConfig lyricsConfig;

    public FbRating themeConfig;

    public FirebaseRemoteConfig remoteConfig;

    public boolean fetchEnabled;

    public boolean configLoaded;

    public RemoteConfigManager() {
        e.l.d.c byFirebaseOptions = e.l.d.c.b();
        byFirebaseOptions.a();
        FirebaseRemoteConfig firebaseRemoteConfig = byFirebaseOptions.d_3.a(j_2.class).c();
        Intrinsics.d(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = firebaseRemoteConfig;
        long minimumFetchInterval = k_2.i;
        m_2 configSettings = firebaseRemoteConfig.h;
        // Settings are written while holding the lock on configSettings.b so concurrent writes do
        // not interleave. apply() persists them asynchronously. Developer mode is off, the fetch
        // timeout is 60 seconds and the minimum interval is k_2.i.
        synchronized (configSettings.b) {
            configSettings.a.edit().putBoolean("is_developer_mode_enabled", false).putLong("fetch_timeout_in_seconds", 60).putLong("minimum_fetch_interval_in_seconds", minimumFetchInterval).apply();
        }
        // These defaults exist from construction on. Only themeConfig can be replaced later.
        this.adsConfig = new AdsConfig(false, false, false, null, null, null, 63);
        this.playerConfig = new ShareConfig(null, 1);
        this.cacheConfig = new ForceUpdateConfig(false, null, 0, 0, null, null, null, 127);
        this.shareConfig = new MainConfig(null, false, null, null, 0, null, 63);
        this.searchConfig = new FbNotification(null, 0, 0, null, null, null, 63);
        this.uiConfig = new NoticeConfig(false, null, null, null, null, 0, null, 127);
        this.lyricsConfig = new FinishConfig(null, null, null, null, null, null, null, 0, 255);
        this.themeConfig = new FbRating(0, null, null, null, null, null, null, null, null, null, null, null, 4095);
    }

    public String getAppId() {
        String appId;
        appId = o.a.u.a.I("com.macisolution.freemusic", ".", "_", false, 4);
        l_2 firebaseRemoteConfig = this.remoteConfig.g;
        e.l.d.s.l.f cachedValues = firebaseRemoteConfig.a.c();
        String string2 = null;
        String value;
        if (cachedValues != null) {
            try {
                // Values from the first store are checked first. A JSONException means the key is
                // absent there, and lookup falls through.
                value = cachedValues.b.getString(appId);
            } catch (JSONException ignored) {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            // The second store is consulted only when the first has no value.
            e.l.d.s.l.f defaultValues = firebaseRemoteConfig.b.c();
            if (defaultValues != null) {
                try {
                    string2 = defaultValues.b.getString(appId);
                } catch (JSONException ignored) {
                    // no usable default for this key
                }
            }
            if (string2 != null) {
                value = string2;
            } else {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", appId));
                // When neither store has the key, a warning is logged and the result is the empty
                // string, never null.
                value = "";
            }
        }
        Intrinsics.d(value, "firebaseRemoteConfig.getString(appId)");
        return value;
    }
}
