// Stand-in for androidx.compose.ui.graphics ColorKt and RectangleShape under the renamer's readable name graphics.ColorSpec.
package graphics;

public final class ColorSpec {
    public static final b0.Shape solid = b0.J_2.a;
    public static final long DEFAULT = b0.t_2.g;

    public static long color(long argb) {
        return b0.J_2.d(argb);
    }

    public static long fromLong(long argb) {
        return b0.J_2.d(argb);
    }

    public static long fromInt(int argb) {
        return b0.J_2.c(argb);
    }

    /** copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return b0.t_2.c(alpha, color);
    }

    private ColorSpec() {
    }
}
