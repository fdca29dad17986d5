// Stands in for androidx.compose.ui.text.input.EditCommand (minified I0.i_2): one edit the input method sends, applied to a buffer.
package I0;

public interface i_2 {
    /** applyTo(buffer). */
    void a(j_2 buffer);
}
