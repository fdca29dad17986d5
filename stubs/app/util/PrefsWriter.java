// Stands in for compiler-generated helpers (R8 merged, here named PrefsWriter): one-line preference writes,
// one-pair JSON objects, the steps of a data class hashCode, and string wrapping.
package app.util;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static JSONObject jsonObjectOf(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static JSONObject jsonWith(String key, Object value) {
        return jsonObjectOf(key, value);
    }

    /** One step of a hashCode chain: (acc + hash of value) * multiplier; null hashes as 0. */
    public static int hashString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(int acc, int multiplier, Object value) {
        return hashString(acc, multiplier, value);
    }

    public static int hashWithString(int acc, int multiplier, Object value) {
        return hashString(acc, multiplier, value);
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return hashString(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, Object value) {
        return hashString(acc, multiplier, value);
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(Object a, String b, String c) {
        return a + b + c;
    }

    /** A count between two texts: " · " + 2 + " didn't play". */
    public static String concat(int n, String before, String after) {
        return before + n + after;
    }

    public static String surround(Object a, Object b, Object c) {
        return concat(a, String.valueOf(b), String.valueOf(c));
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashWith(int acc, int multiplier, Object value) {
        return hashString(acc, multiplier, value);
    }

    public static int mixStringHash(int acc, int multiplier, Object value) {
        return hashString(acc, multiplier, value);
    }

    // sb + value + tail, the end of a generated toString.
    public static String appendTail(StringBuilder sb, Object value, Object tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendToString(StringBuilder sb, Object value, Object tail) {
        return appendTail(sb, value, tail);
    }

    public static String appendIntTail(StringBuilder sb, Object value, Object tail) {
        return appendTail(sb, value, tail);
    }

    public static String appendIntAndEnd(StringBuilder sb, Object value, Object tail) {
        return appendTail(sb, value, tail);
    }

    // A parameter checked for null (named name) and trimmed, as the compiler inlines it.
    public static String checkedTrim(String value, String name, String same) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
        // Java's String.trim strips every char up to U+0020, control chars included, unlike
        // Kotlin's trim, which strips the chars that Char.isWhitespace accepts, such as U+00A0,
        // and keeps control chars that are not whitespace.
        return value.trim();
    }

    public static String checkParam(String value, String name, String same) {
        return checkedTrim(value, name, same);
    }

    public static String normalize(String value, String name, String same) {
        return checkedTrim(value, name, same);
    }

    public static String resolve(String value, String name, String same) {
        return checkedTrim(value, name, same);
    }

    public static String requireString(String value, String name, String same) {
        return checkedTrim(value, name, same);
    }

    public static String requireText(String value, String name, String same) {
        return checkedTrim(value, name, same);
    }

    public static String k(String value, String name, String same) {
        return checkedTrim(value, name, same);
    }

    // A caught error logged under prefix; the reporter records it when crash reports are on.
    public static void logCaught(Throwable error, String prefix, Object reporter, String kind) {
        android.util.Log.w("TYTV", kind + " in " + prefix, error);
    }

    public static void reportCaught(Throwable error, String prefix, Object reporter, String kind) {
        logCaught(error, prefix, reporter, kind);
    }
}
