/*
 * Small helpers the app's classes share: one-line preference writes, one-pair JSON objects, the
 * steps of a data class's hashCode, and string wrapping.
 */
package app.util;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefsWriter {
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
}
