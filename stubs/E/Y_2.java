// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt: LocalTextSelectionColors.
package E;

public final class Y_2 {
    public static final I.S0_2 a = new I.S0_2(
            new X_2(b0.J_2.d(0xFF4286F4L), b0.J_2.d(0x664286F4L)));

    private Y_2() {
    }
}
