/*
 * Holds the arguments of one ThemeKt.themedSurface call so that it can be replayed later with a
 * composer. invoke forwards the fields unchanged in constructor order. The only exception is
 * flags, which gains bit 0 and then passes through I.d_2.f0.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class ButtonContent implements X3.e {
    public final X3.a_2 text;
    public final U.o_2 modifier;
    public final X3.a_2 content;
    public final boolean enabled;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final b0.t_2 shape;
    public final Q.a_2 colors;
    public final int flags;
    public final int mask;

    public ButtonContent(X3.a_2 action0, U.o_2 modifier, X3.a_2 action02, boolean z, float horizontalPadding, float verticalPadding, b0.t_2 shape, Q.a_2 colors, int flags, int mask) {
        this.text = action0;
        this.modifier = modifier;
        this.content = action02;
        this.enabled = z;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * obj must be a ComposerImpl and obj2 an Integer; either cast throws otherwise, and the
     * Integer's value is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        K3.o_2 unit = K3.o_2.a;
        // OR with 1 always sets the lowest bit, e.g. flags 6 becomes 7; mask is passed as given.
        int changedFlags = I.d_2.f0(this.flags | 1);
        int i = this.mask;
        Q.a_2 colors = this.colors;
        ThemeKt.themedSurface(this.text, this.modifier, this.content, this.enabled, this.horizontalPadding, this.verticalPadding, this.shape, colors, composer, changedFlags, i);
        return unit;
    }
}
