// Stand-in for the alignments of androidx.compose.ui.Alignment.Companion under the renamer's readable name ui.AlignmentValues.
package ui;

public final class AlignmentValues {
    public static final U.c_2 CENTER = U.b_2.n;
    public static final VerticalAlignment CENTER_VERTICALLY = U.b_2.t;

    private AlignmentValues() {
    }
}
