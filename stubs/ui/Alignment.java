// Stand-in for the alignments of androidx.compose.ui.Alignment.Companion under the renamer's readable name ui.Alignment.
package ui;

public final class Alignment {
    public static final HorizontalAlignment columnStart = U.b_2.v;
    public static final HorizontalAlignment centerHorizontally = U.b_2.w;
    public static final VerticalAlignment rowCenter = U.b_2.t;
    public static final VerticalAlignment rowVertical = U.b_2.t;
    public static final VerticalAlignment centerVertically = U.b_2.t;
    public static final VerticalAlignment CenterVertically = U.b_2.t;
    /**
     * A new object, unlike the other vertical fields here, which all share U.b_2.t.
     */
    public static final VerticalAlignment boxAlignment = new VerticalAlignment("Center");
    public static final U.c_2 boxDefault = U.b_2.j;
    public static final U.c_2 boxContent = U.b_2.j;
    public static final U.c_2 idAlignment = U.b_2.j;
    public static final U.c_2 hintAlignment = U.b_2.p;
    public static final U.c_2 indicatorAlign = U.b_2.q;

    private Alignment() {
    }
}
