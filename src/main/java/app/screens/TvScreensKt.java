/*
 * File-level composables and sizes the TV screens share: the styled text every row and card
 * draws, and the screen's edge padding.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class TvScreensKt {
    /** Horizontal padding from the screen's edge, in dp: the TV overscan-safe margin. */
    public static final float edgePadding = 48.0f;

    private TvScreensKt() {
    }

    /** An empty space the size its modifier gives. */
    public static final void spacer(U.o_2 modifier, ComposerImpl composer, int changed) {
        U.Ui.leaf(composer, "Spacer", modifier, null);
    }

    /**
     * A line of text at fontSize sp in color (0 keeps the theme's), bold or with the given weight,
     * clipped to maxLines lines when that is above 0. Defaults (bits of the last argument): 3
     * modifier, 4 bold, 5 weight, 6 maxLines, 7 letterSpacing, 8 italic, 9 lineHeight, 10 align.
     */
    public static final void StyledText(String text, int fontSize, long color, U.o_2 modifier, boolean bold,
            H0.j_2 weight, int maxLines, float letterSpacing, boolean italic, Integer lineHeight, int align,
            ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.W(1032764585);
        U.Ui.leaf(composer, "Text", (defaults & 8) != 0 ? null : modifier, text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ControlBarLambda(text, fontSize, color, modifier, bold, weight, maxLines, letterSpacing,
                    italic, lineHeight, align, changed, changed1, defaults);
        }
    }
}
