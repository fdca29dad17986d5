// Stand-in for the alignments of androidx.compose.ui.Alignment.Companion under the renamer's readable name layoutui.Alignments.
package layoutui;

public final class Alignments {
    public static final U.c_2 boxAlignment = U.b_2.j;
    public static final U.c_2 contentAlignment = U.b_2.n;

    private Alignments() {
    }
}
