// Stands in for compiler-generated helpers (R8 merged, here named ComposeHelpers): the same string and hash steps as
// ComposeUtils. Compose members belong with the Compose stand-in.
package app.screens;

public class ComposeHelpers extends ComposeUtils {
    public static String describe(StringBuilder sb, Object value, Object tail) {
        return sb.append(value).append(tail).toString();
    }

    public static int hashObject(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }

    public static int hashWithList(int acc, int multiplier, Object value) {
        return hashStep(acc, multiplier, value);
    }
}
