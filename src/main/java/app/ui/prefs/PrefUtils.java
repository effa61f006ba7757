/*
 * Reads int, String and boolean values from the app's default preferences file and writes int and
 * String values through PreferencesKt. Each getter opens the file named after the package with an
 * "_preferences" suffix in private mode. That is the same file PreferencesKt.getPreferences
 * returns, so values written here are read back by the matching getter. In each getter, a value
 * class fixed in the method picks one branch of a type chain, and that branch calls the matching
 * SharedPreferences reader with the caller's default.
 */
package app.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PrefUtils {
    /**
     * Returns defaultVal when key is absent; a null context or key makes the Kotlin checks throw
     * before any read.
     */
    public final static int getInt(Context context, String key, int defaultVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        Integer boxedDefault = defaultVal;
        // type is always Integer's KClass, and Kotlin treats int's KClass as equal to it, so every
        // call takes the int branch below.
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);

        Number result;
        // Skipped because Integer's KClass never equals String's.
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            result = (Integer) (Object) preferences.getString(key,
                    (String) (Object) (!((Object) boxedDefault instanceof String) ? null : boxedDefault));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // boxedDefault boxes a primitive, so it is never null and the -1 fallback is unused.
            // getInt returns defaultVal for a missing key and throws ClassCastException if key
            // holds a non-int.
            result = preferences.getInt(key, boxedDefault != null ? boxedDefault.intValue() : -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            Boolean boolDefault = (Boolean) (Object) (!((Object) boxedDefault instanceof Boolean) ? null : boxedDefault);
            result = (Integer) (Object) Boolean.valueOf(preferences.getBoolean(key,
                    boolDefault != null ? boolDefault.booleanValue() : false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            Float floatDefault = (Float) (Object) (!((Object) boxedDefault instanceof Float) ? null : boxedDefault);
            result = (Integer) (Object) Float.valueOf(preferences.getFloat(key,
                    floatDefault != null ? floatDefault.floatValue() : -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            Long longDefault = (Long) (Object) (!((Object) boxedDefault instanceof Long) ? null : boxedDefault);
            result = (Integer) (Object) Long.valueOf(preferences.getLong(key,
                    longDefault != null ? longDefault.longValue() : -1L));
        } else {
            // Reached only for a class none of the tests match, which the fixed type here rules
            // out.
            throw new UnsupportedOperationException("Not yet implemented");
        }

        Intrinsics.checkNotNull(result);
        return result.intValue();
    }

    public final static String getString(Context context, String key, String defaultVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // defaultVal must be non-null here, so a missing key yields a non-null result and the
        // check below passes.
        Intrinsics.checkNotNullParameter(defaultVal, "defaultVal");
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        // Fixed to String, so the first branch runs on every call.
        KClass type = Reflection.getOrCreateKotlinClass(String.class);

        String result;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            result = preferences.getString(key, defaultVal);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            Integer intDefault = (Integer) (Object) (!((Object) defaultVal instanceof Integer) ? null : defaultVal);
            result = (String) (Object) Integer.valueOf(preferences.getInt(key,
                    intDefault != null ? intDefault.intValue() : -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            Boolean boolDefault = (Boolean) (Object) (!((Object) defaultVal instanceof Boolean) ? null : defaultVal);
            result = (String) (Object) Boolean.valueOf(preferences.getBoolean(key,
                    boolDefault != null ? boolDefault.booleanValue() : false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            Float floatDefault = (Float) (Object) (!((Object) defaultVal instanceof Float) ? null : defaultVal);
            result = (String) (Object) Float.valueOf(preferences.getFloat(key,
                    floatDefault != null ? floatDefault.floatValue() : -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            Long longDefault = (Long) (Object) (!((Object) defaultVal instanceof Long) ? null : defaultVal);
            result = (String) (Object) Long.valueOf(preferences.getLong(key,
                    longDefault != null ? longDefault.longValue() : -1L));
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        Intrinsics.checkNotNull(result);
        return result;
    }

    public final static boolean getBoolean(Context context, String key, boolean defaultVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        Boolean boxedDefault = defaultVal;
        // As in getInt, Boolean's KClass equals boolean's, so the third test is the branch taken.
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);

        Boolean result;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            result = (Boolean) (Object) preferences.getString(key,
                    (String) (Object) (!((Object) boxedDefault instanceof String) ? null : boxedDefault));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            Integer intDefault = (Integer) (Object) (!((Object) boxedDefault instanceof Integer) ? null : boxedDefault);
            result = (Boolean) (Object) Integer.valueOf(preferences.getInt(key,
                    intDefault != null ? intDefault.intValue() : -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // A missing key gives defaultVal; boxedDefault is never null, so the false fallback is
            // unused.
            result = preferences.getBoolean(key, boxedDefault != null ? boxedDefault.booleanValue() : false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            Float floatDefault = (Float) (Object) (!((Object) boxedDefault instanceof Float) ? null : boxedDefault);
            result = (Boolean) (Object) Float.valueOf(preferences.getFloat(key,
                    floatDefault != null ? floatDefault.floatValue() : -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            Long longDefault = (Long) (Object) (!((Object) boxedDefault instanceof Long) ? null : boxedDefault);
            result = (Boolean) (Object) Long.valueOf(preferences.getLong(key,
                    longDefault != null ? longDefault.longValue() : -1L));
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        Intrinsics.checkNotNull(result);
        return result.booleanValue();
    }

    /**
     * The value comes before the key here, the reverse of putValue. The int is boxed to Integer,
     * so putValue stores it with putInt.
     */
    public final static void putInt(Context context, final int intVal, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        PreferencesKt.putValue(PreferencesKt.getPreferences(context), key, intVal);
    }

    public final static void putString(Context context, String value, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        // value is checked non-null, so putValue's null path, which removes the key, cannot be
        // reached from here.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(key, "key");
        PreferencesKt.putValue(PreferencesKt.getPreferences(context), key, value);
    }
}
