/*
 * Holds the arguments of one ThemeKt.ColoredShape call so the composer can run it again later.
 * invoke casts the composer, derives the change bits from the stored flags, and passes radius,
 * modifier, color and variant through unchanged.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import b4.e;
import com.alsavia.tytv.ui.ThemeKt;
import N3.p_2;
import U.o_2;

public final class ThemeContentLambda implements e {
    public final float radius;
    public final o_2 modifier;
    public final long color;
    public final int changedFlags;
    public final int variant;

    public ThemeContentLambda(float radius, o_2 modifier, long color, int changedFlags, int variant) {
        this.radius = radius;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        ((Number) changed).intValue();
        // Bit 1 is always set on the stored flags before they go through I.d_2.f0, so the value
        // forwarded can differ from changedFlags.
        int changedBits = I.d_2.f0(this.changedFlags | 1);
        long strokeColor = this.color;
        ThemeKt.ColoredShape(this.radius, this.modifier, strokeColor, composer2, changedBits, this.variant);
        return p_2.a;
    }

}
