// Stands in for kotlin.text.StringsKt's JVM part (minified letters; each hands on to kotlin-stdlib).
package k4;

import kotlin.text.StringsKt;

public class r_2 {
    public static boolean x0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean q0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer z0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long A0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * Always ignores case, whereas Kotlin's equals ignores case only when its ignoreCase argument
     * is true, which is not the default.
     */
    public static boolean r0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String u0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String v0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean s0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
