package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for Firebase Remote Config (the library is not served). fetch() reads the config
 * document of the stand-in server (stubs/server) over HTTP, off the main thread: a JSON object
 * whose members are the parameters; a string member is taken as is, any other member as its JSON
 * text. activateFetched() makes the fetched values the ones getString() answers. Values are held
 * in memory only, and every fetch asks the server.
 * The document's URL is the setting stub.config.url (system property) or STUB_CONFIG_URL
 * (environment), by default http://127.0.0.1:PORT/remote_config.json with PORT from
 * stub.server.port / STUB_SERVER_PORT (18080).
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    /** Fetches the config document; the task fails when the request or the document does. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        long timeout = settings.getFetchTimeoutInSeconds();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build();
        client.newCall(new Request.Builder().url(configUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                source.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("Fetch failed: HTTP " + response.code());
                    JsonObject document = new JsonParser().parse(body.string()).getAsJsonObject();
                    Map<String, String> values = new HashMap<>();
                    for (Map.Entry<String, JsonElement> entry : document.entrySet()) {
                        JsonElement value = entry.getValue();
                        values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                    synchronized (FirebaseRemoteConfig.this) {
                        fetched = values;
                    }
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    /** Returns true when fetched values were made active, false when there were none to activate. */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    /** The active value of key, or "" when there is none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value != null) return value;
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
        return "";
    }

    private static String configUrl() {
        String url = setting("stub.config.url", "STUB_CONFIG_URL");
        if (url != null) return url;
        String port = setting("stub.server.port", "STUB_SERVER_PORT");
        return "http://127.0.0.1:" + (port != null ? port.trim() : "18080") + "/remote_config.json";
    }

    private static String setting(String property, String variable) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(variable);
        return value == null || value.isEmpty() ? null : value;
    }
}
