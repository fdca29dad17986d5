/*
 * Draw-with-content callback that lets the content draw first through c(). It then adds a rounded
 * outline whose colour comes from ThemeColors.textColor and the current glow alpha. At an alpha of
 * zero or below, only the content is drawn.
 */
package app.screens;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class ProgressGlowDrawer implements b4.c_2 {
    public final float $glowRadius;
    public final I.R0_2 $glowAlpha$delegate;

    public ProgressGlowDrawer(float f2, I.R0_2 f_2Var) {
        this.$glowRadius = f2;
        this.$glowAlpha$delegate = f_2Var;
    }

    @Override
    public final Object b(Object obj) {
        LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) obj;
        List themes = ThemeKt.themes;
        c4.k_2.e(layoutNodeDrawScope, "$this$drawWithContent");
        layoutNodeDrawScope.c();
        I.R0_2 glowAlpha = this.$glowAlpha$delegate;
        if (((Number) glowAlpha.getValue()).floatValue() > 0.0F) {
            float strokeWidth = layoutNodeDrawScope.P(ThemeColors.smallGap);
            // Outline sits outside the content bounds by half the stroke plus the gap
            float f2 = strokeWidth / 2.0F + layoutNodeDrawScope.P(ThemeColors.largeGap);
            // The corner radius is the converted glow radius plus the offset f2, so the radius
            // grows along with the outline.
            float f4 = layoutNodeDrawScope.P(this.$glowRadius) + f2;
            long textColor = ThemeColors.textColor;
            long jC = b0.t_2.c(((Number) glowAlpha.getValue()).floatValue(), textColor);
            // Worked case: with a stroke of 4 and a largeGap of 2 after P, f2 is 4. A 100 by 50
            // area then gets an outline starting at (-4, -4) and sized 108 by 58.
            float negativeInset = -f2;
            long jC2 = e4.a_2.c(negativeInset, negativeInset);
            d0.d_2 drawScope = layoutNodeDrawScope.j;
            float width = a0.f_2.d(drawScope.a());
            float grow = f2 * 2;
            d0.d_2.S(layoutNodeDrawScope, jC, jC2, C4.l_2.e(width + grow, a0.f_2.b(drawScope.a()) + grow), O3.I_2.a(f4, f4),
                    new d0.h_2(strokeWidth, 0.0F, 0, 0, null, 30), 224);
        }
        return N3.p_2.a;
    }
}
