// Stands in for androidx.compose.ui.text.input.OffsetMapping (minified I0.t_2): offsets of the text as typed to the text as shown.
package I0;

public interface t_2 {
    /** originalToTransformed(offset). */
    int f(int offset);
}
