// Stands in for kotlin.text.StringsKt (minified letters; each hands on to kotlin-stdlib).
package k4;

import java.util.List;
import kotlin.text.StringsKt;

public class k_2 extends r_2 {
    public static CharSequence o1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String o1(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static boolean N0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean B0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean B0(CharSequence text, char ch, boolean ignoreCase) {
        return StringsKt.contains(text, ch, ignoreCase);
    }

    public static boolean C0(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    public static String n1(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String E0(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static String k1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String l1(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String g1(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String h1(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String j1(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String m1(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static List d1(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List e1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String p1(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String r1(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static CharSequence q1(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static CharSequence s1(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static String X0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String Z0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * The mask is ignored, so startIndex and ignoreCase are used as passed; in Kotlin's
     * default-argument form of indexOf, mask bits would replace them with their defaults of 0 and
     * false.
     */
    public static int K0(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, ch, startIndex, ignoreCase);
    }

    /**
     * As in the char form, the mask is ignored here rather than putting in the defaults of
     * startIndex and ignoreCase.
     */
    public static int L0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** lastIndexOf(ch); bit 2 of mask leaves startIndex at its default, the last index. */
    public static int Q0(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static char O0(CharSequence text) {
        return StringsKt.last(text);
    }

    public static j4.p_2 R0(CharSequence text) {
        return new j4.p_2(StringsKt.lineSequence(text), line -> line);
    }

    public static List S0(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static CharSequence Y0(CharSequence text, h4.b_2 range) {
        return StringsKt.removeRange(text, range.j, range.k + 1);
    }

    public static CharSequence a1(CharSequence text, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(text, start, end, replacement);
    }

    public static boolean F0(CharSequence text, CharSequence suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
