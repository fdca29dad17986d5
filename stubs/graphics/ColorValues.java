// Stand-in for androidx.compose.ui.graphics.Color constants under the renamer's readable name graphics.ColorValues.
package graphics;

public final class ColorValues {
    public static final long TEXT = b0.t_2.c;
    public static final long onAccent = b0.t_2.b;

    /** copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return b0.t_2.c(alpha, color);
    }

    private ColorValues() {
    }
}
