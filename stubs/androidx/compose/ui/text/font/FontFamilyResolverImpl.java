// Compose stand-in: androidx.compose.ui.text.font.FontFamilyResolverImpl; b resolves a family, weight and style to an Android typeface.
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public class FontFamilyResolverImpl {
    /** The family's typeface (the default one when none) in the weight, italic for style 1; synthesis is left to Android. */
    public Object b(fonts.FontSource family, fonts.FontWeightSpec weight, int style, int synthesis) {
        Typeface base = family == null || family.typeface == null ? Typeface.DEFAULT : family.typeface;
        return new fonts.ResolvedTypeface(Typeface.create(base, weight == null ? 400 : weight.weight, style == 1));
    }
}
