// Stand-in for androidx.compose.ui.graphics ColorKt and RectangleShape under the renamer's readable name graphics.GraphicsUtils.
package graphics;

public final class GraphicsUtils {
    public static final b0.Shape rectangleShape = b0.J_2.a;

    public static long colorFromInt(int argb) {
        return b0.J_2.c(argb);
    }

    public static long colorFromLong(long argb) {
        return b0.J_2.d(argb);
    }

    private GraphicsUtils() {
    }
}
