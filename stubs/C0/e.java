// Stands in for androidx.compose.ui.text.AnnotatedString (minified C0.e): a text, here with its styles left at the defaults.
package C0;

public final class e {
    /** The text. */
    public final String a;

    /** AnnotatedString(text) with the default arguments that the mask leaves out (span and paragraph styles: none). */
    public e(int defaults, String text, Object spanStyles) {
        this.a = text;
    }

    @Override
    public String toString() {
        return a;
    }
}
