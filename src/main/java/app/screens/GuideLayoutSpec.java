/*
 * Builds a card style from a corner radius f2, a value f3 and a colour j. It makes a rounded
 * shape, a border of width 3 in that colour, padding built from f3, and a shadow of 14 in the
 * colour at 0.75 alpha.
 */
package app.screens;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import cardstyle.BorderSpec;
import cardstyle.PaddingSpec;
import cardstyle.ShadowLayer;
import cardstyle.ShadowSpec;
import cardstyle.StyleDefaults;
import graphics.ColorValues;
import shapes.CornerShapes;
import util.CommonHelpers;

/** corner shape, border, padding and shadow built from a radius, an offset and a colour */
public final class GuideLayoutSpec {
    public final RoundedCornerShape cornerShape;
    public final BorderSpec border;
    public final PaddingSpec contentPadding;
    public final ShadowSpec shadow;

    public GuideLayoutSpec(float f2, float f3, long j) {
        this.cornerShape = CornerShapes.rounded(f2);
        CornerBasedShape cornerBasedShape = this.cornerShape;
        // The border reuses cornerShape, so the border and the card corners always match.
        this.border = new BorderSpec(CommonHelpers.borderStroke(3, j), cornerBasedShape);
        this.contentPadding = StyleDefaults.padding(0.0f, f3, 0.0f, 29);
        this.shadow = StyleDefaults.shadow(new ShadowLayer(14, ColorValues.withAlpha(0.75f, j)), 5);
    }
}
