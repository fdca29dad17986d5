// Stands in for compiler-generated helpers (R8 merged, here named ComposeUtils): string building of toString and
// concatenation, and the steps of a data class hashCode. Compose key-hash members belong with the Compose stand-in.
package app.screens;

import java.util.Objects;

public class ComposeUtils extends outline.Outlined {
    protected ComposeUtils() {
    }

    // a + b + c, as the compiler joins three pieces.
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String join(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String joinWith(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String m(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String z(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String l(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String prefixed(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String appendSuffix(Object s, Object suffix) {
        return String.valueOf(s) + suffix;
    }

    public static String countText(Object n, Object text) {
        return String.valueOf(n) + text;
    }

    // sb + value + tail, the end of a generated toString.
    public static String appendAndBuild(StringBuilder sb, Object value, Object tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendTail(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String finishString(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String finish(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendField(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendStringAndBuild(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendToString(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendAndEnd(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendAll(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String p(StringBuilder sb, Object value, Object tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendLongAndBuild(long value, Object tail, StringBuilder sb) {
        return sb.append(value).append(tail).toString();
    }

    // One step of a hashCode chain: (acc + hash of value) * multiplier; null hashes as 0.
    public static int hashStep(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashList(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int hashBoolean(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int hashWithLong(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int combineLong(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixLong(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixLongHash(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixBoolean(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixBooleanHash(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixHashBoolean(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixHashLong(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int mixListHash(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    /** WorkInfo.State.isFinished: succeeded, failed or cancelled. */
    public static boolean isFinished(Object state) {
        return ((androidx.work.WorkInfo.State) state).isFinished();
    }
}
