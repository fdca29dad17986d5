// Stand-in for androidx.compose.ui.graphics.Color (value class) under the renamer's readable name graphics.BorderStop.
package graphics;

public final class BorderStop {
    public static final long color = b0.t_2.c;
    public static final long TRANSPARENT = b0.t_2.f;

    public final long value;

    /** copy(alpha) of color. */
    public static long create(float alpha, long color) {
        return b0.t_2.c(alpha, color);
    }

    public BorderStop(long value) {
        this.value = value;
    }

    /** copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return b0.t_2.c(alpha, color);
    }

}
