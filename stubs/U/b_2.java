// Stand-in for androidx.compose.ui.Alignment.Companion: the standard alignments.
package U;

public final class b_2 {
    public static final c_2 j = new c_2(-1, -1, "TopStart");
    public static final c_2 k = new c_2(0, -1, "TopCenter");
    public static final c_2 l = new c_2(1, -1, "TopEnd");
    public static final c_2 m = new c_2(-1, 0, "CenterStart");
    public static final c_2 n = new c_2(0, 0, "Center");
    public static final c_2 o = new c_2(1, 0, "CenterEnd");
    public static final c_2 p = new c_2(-1, 1, "BottomStart");
    public static final c_2 q = new c_2(0, 1, "BottomCenter");
    public static final c_2 r = new c_2(1, 1, "BottomEnd");
    public static final ui.VerticalAlignment s = new ui.VerticalAlignment("Top");
    public static final ui.VerticalAlignment t = new ui.VerticalAlignment("CenterVertically");
    public static final ui.VerticalAlignment u = new ui.VerticalAlignment("Bottom");
    public static final ui.HorizontalAlignment v = new ui.HorizontalAlignment("Start");
    public static final ui.HorizontalAlignment w = new ui.HorizontalAlignment("CenterHorizontally");
    public static final ui.HorizontalAlignment x = new ui.HorizontalAlignment("End");

    private b_2() {
    }
}
