// Stands in for kotlin.text.StringsKt under its own member names (readable label; the other string labels extend it).
package k4;

import java.util.List;

public class StringsKt extends k_2 {
    public static CharSequence trim(CharSequence text) {
        return o1(text);
    }

    public static String take(int n, String text) {
        return n1(n, text);
    }

    public static String truncate(int n, String text) {
        return n1(n, text);
    }

    public static boolean isBlank(CharSequence text) {
        return N0(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return B0(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char ch) {
        return C0(text, ch);
    }

    public static boolean containsChar(CharSequence text, char ch) {
        return C0(text, ch);
    }

    public static String trimEnd(String text, char... chars) {
        return r1(text, chars);
    }

    public static String substringBefore(String text, char delimiter) {
        return k1(text, delimiter);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return g1(text, delimiter, missing);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return d1(text, delimiters);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return x0(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return q0(text, suffix, ignoreCase);
    }

    public static boolean sameText(String text, String other) {
        return r0(text, other);
    }

    public static boolean textEquals(String text, String other) {
        return r0(text, other);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return u0(text, oldValue, newValue, ignoreCase);
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
