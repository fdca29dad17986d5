// Stand-in for androidx.compose.ui.graphics ColorKt and RectangleShapeKt.
package b0;

public final class J_2 {
    /** RectangleShape. */
    public static final Shape a = new Shape("Rectangle");

    private J_2() {
    }

    /** Path(). */
    public static h_2 g() {
        return new h_2();
    }

    /** Color(argb int). */
    public static long c(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb long). */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
