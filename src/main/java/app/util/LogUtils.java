/*
 * Static helpers with no shared state: warn and error logging, string building by concatenation or
 * StringBuilder, reading one binder from a Parcel, and small float and int arithmetic. Most return
 * a finished String, while the newStringBuilder helpers return the builder for the caller to
 * extend.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.HashMap;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class LogUtils {

    /**
     * Values are boxed to Integer in the raw map and put in the order given. A repeated key keeps
     * the later value: with key1 equal to key3, the map ends with value3 under that key.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * No separator is added: message "count=" with value 5 logs "count=5".
     */
    public static void logWarnWithValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static void logWarnConcat(String first, String second, String tag) {
        Log.w(tag, first + second);
    }

    public static RemoteException createRemoteException(String message, Throwable cause) {
        // The message and cause go only to the log. The returned exception carries neither.
        Log.e("LogUtils", message, cause);
        return new RemoteException();
    }

    /**
     * The parcel is recycled before returning, so the caller must not read from it or recycle it
     * again.
     */
    public static IObjectWrapper readBinderFromParcel(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * capacity is only the starting size of the builder, and longer results still fit. A negative
     * capacity throws NegativeArraySizeException.
     */
    public static String buildStringWithInt(int capacity, String first, int value) {
        return new StringBuilder(capacity).append(first).append(value).toString();
    }

    public static String buildStringWithTwoInts(int capacity, String first, int value1, String second, int value2) {
        return new StringBuilder(capacity).append(first).append(value1).append(second).append(value2).toString();
    }

    public static String buildStringTwo(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String buildStringThree(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Example: value 15, origin 10, scale 2 and offset 1 give (15 - 10) * 2 + 1 = 11.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Float division, then Math.round, which rounds halves up: value 3, numerator 4 and
     * denominator 10 give 0.75 * 10 = 7.5, returned as 8. A zero numerator yields infinity or NaN,
     * which Math.round turns into Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
     */
    public static int ratioToInt(float value, float numerator, float denominator) {
        return Math.round(value / numerator * denominator);
    }

    public static String buildStringFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Appends to the caller's builder and returns all of its text, including anything it held
     * before. A null adapter or layout manager appears as "null".
     */
    public static String appendViewDescription(RecyclerView view, StringBuilder builder) {
        builder.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }

    /**
     * The simple name appears twice: with class String and separators " " and ";", the builder
     * gains "String String;".
     */
    public static String appendSimpleNames(Class clazz, StringBuilder builder, String separator1, String separator2) {
        builder.append(clazz.getSimpleName());
        builder.append(separator1);
        builder.append(clazz.getSimpleName());
        builder.append(separator2);
        return builder.toString();
    }

    public static String concatStringInt(String str, int value) {
        return str + value;
    }

    public static String concatStringIntStringInt(String str1, int value1, String str2, int value2) {
        return str1 + value1 + str2 + value2;
    }

    public static String concatStringIntStringIntString(String str1, int value1, String str2, int value2, String str3) {
        return str1 + value1 + str2 + value2 + str3;
    }

    public static String concatStringLong(String str, long value) {
        return str + value;
    }

    public static String concatStringUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatStringObjectString(String str1, Fragment fragment, String str2) {
        return str1 + fragment + str2;
    }

    public static String concatStringObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * Int arithmetic, so the division truncates toward zero: 7, 3, 4 and 1 give 21 / 4 + 1 = 6. A
     * zero c throws ArithmeticException, and a * b can overflow before the division.
     */
    public static int computeScaledValue(int a, int b, int c, int d) {
        return (a * b) / c + d;
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStringType(String str, Type type) {
        return str + type;
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * These return the builder itself, so the caller can keep appending.
     */
    public static StringBuilder newStringBuilderWithFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newStringBuilderWithInt(String str1, int value, String str2) {
        return new StringBuilder().append(str1).append(value).append(str2);
    }

    public static StringBuilder newStringBuilderMixed(String str1, int value1, String str2, int value2, String str3) {
        return new StringBuilder().append(str1).append(value1).append(str2).append(value2).append(str3);
    }

    public static StringBuilder newStringBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * String.valueOf turns null into "null", so a null str counts as length 4: ("abc", 2) gives 5,
     * and (null, 2) gives 6.
     */
    public static int sumLengthAndInt(String str, int number) {
        return String.valueOf(str).length() + number;
    }

    public static void logWarnBuilt(int capacity, String prefix, String suffix, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(prefix).append(suffix).toString());
    }

    public static void logWarnBuilt4(int capacity, String a, String b, String c, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(a).append(b).append(c).toString());
    }
}
