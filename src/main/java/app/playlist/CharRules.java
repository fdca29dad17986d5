/*
 * The character tests QueryFilter runs over a query's text.
 */
package app.playlist;

public final class CharRules {
    private CharRules() {
    }

    /** Whitespace, Unicode space separators included. */
    public static boolean isBlank(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The index after the character at index. */
    public static int nextIndex(int index, String text) {
        return Math.min(index + 1, text.length());
    }
}
