// Stand-in for the alignments of androidx.compose.ui.Alignment.Companion under the renamer's readable name ui.Alignments.
package ui;

public final class Alignments {
    public static final U.c_2 defaultAlignment = U.b_2.j;
    public static final U.c_2 topStart = U.b_2.j;
    public static final U.c_2 CENTER = U.b_2.n;
    public static final U.c_2 boxAlignment = U.b_2.n;
    public static final VerticalAlignment CENTER_VERTICALLY = U.b_2.t;
    public static final VerticalAlignment centerVertically = U.b_2.t;
    public static final VerticalAlignment top = U.b_2.s;
    public static final HorizontalAlignment START = U.b_2.v;
    public static final HorizontalAlignment start = U.b_2.v;
    public static final HorizontalAlignment centerHorizontally = U.b_2.w;
    public static final HorizontalAlignment end = U.b_2.x;

    private Alignments() {
    }
}
