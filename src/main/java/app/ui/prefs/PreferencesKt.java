/*
 * Opens the app's default preferences file and writes one typed value to it. getPreferences names
 * the file from the package plus "_preferences" in private mode. putValue picks the editor method
 * from the value's runtime type and commits each write with its own editor.
 */
package app.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesKt {
    public static final SharedPreferences getPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return preferences;
    }

    public static final void putValue(SharedPreferences preferences, String key, Object value) {
        Intrinsics.checkNotNullParameter(preferences, "$this$set");
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value lands in the String branch, and putString with null removes the key.
        if (value != null ? value instanceof String : true) {
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString(key, (String) value);
            // apply updates memory at once and writes to disk in the background, so a read right
            // after sees the new value.
            editor.apply();
        } else if (value instanceof Integer) {
            SharedPreferences.Editor editor2 = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor2, "editor");
            editor2.putInt(key, ((Number) value).intValue());
            editor2.apply();
        } else if (value instanceof Boolean) {
            SharedPreferences.Editor editor3 = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor3, "editor");
            editor3.putBoolean(key, (Boolean) value);
            editor3.apply();
        } else if (value instanceof Float) {
            SharedPreferences.Editor editor4 = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor4, "editor");
            editor4.putFloat(key, ((Number) value).floatValue());
            editor4.apply();
        } else if (value instanceof Long) {
            SharedPreferences.Editor editor5 = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor5, "editor");
            editor5.putLong(key, ((Number) value).longValue());
            editor5.apply();
        } else {
            // Types other than String, Integer, Boolean, Float and Long, such as Double, are
            // rejected.
            throw new UnsupportedOperationException("Not yet implemented");
        }
    }
}
