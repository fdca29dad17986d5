// Stands in for a compiler-generated string template helper (R8 outline, here named app.text.TextJoin).
package app.text;

public final class TextJoin {
    private TextJoin() {
    }

    /** prefix + n + suffix, as the template "$prefix$n$suffix" builds it. */
    public static String join(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
