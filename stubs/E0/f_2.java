// Stands in for androidx.compose.ui.text.input.PartialGapBuffer (minified E0.f_2): the text an EditingBuffer edits (a StringBuilder here).
package E0;

public final class f_2 {
    private final StringBuilder text;

    public f_2(String text) {
        this.text = new StringBuilder(text);
    }

    /** length. */
    public int e() {
        return text.length();
    }

    /** Replaces start..end with the given text. */
    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
