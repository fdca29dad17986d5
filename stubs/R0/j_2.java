// Stand-in for classes R8 merged into one: androidx.compose.ui.graphics.Shape (as a type), Brush.Companion
// gradients, and a plain lock object.
package R0;

import java.util.List;

public class j_2 {
    /** Brush.verticalGradient(colors). */
    public static b0.B_2 w(List colors) {
        return new b0.B_2(colors, null, 0L, 0L, 0);
    }

    /** Brush.horizontalGradient(colors). */
    public static b0.B_2 B(List colors) {
        return new b0.B_2(colors, null, 0L, 0L, 1);
    }
}
