// Stand-in for androidx.compose.ui.graphics.Color constants under the renamer's readable name graphics.Colors.
package graphics;

public final class Colors {
    public static final long WHITE = b0.t_2.c;
    public static final long light = b0.t_2.c;

    private Colors() {
    }
}
