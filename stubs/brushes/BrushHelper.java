// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the renamer's readable name brushes.BrushHelper.
package brushes;

import java.util.List;

public final class BrushHelper {
    private BrushHelper() {
    }

    /** linearGradient(colors): from the top-left to Offset.Infinite (9187343241974906880). */
    public static b0.B_2 linearGradient(List colors) {
        return new b0.B_2(colors, null, 0L, 9187343241974906880L, 0);
    }
}
