// Stands in for kotlin's string concatenation helpers under the readable name app.strings.StringsParsers.
package app.strings;

public final class StringsParsers {
    /** a + b + c. */
    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** prefix + n + suffix. */
    public static String surround(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    private StringsParsers() {
    }
}
