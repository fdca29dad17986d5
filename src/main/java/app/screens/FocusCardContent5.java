/*
 * The face of one colour choice of the profile editor: a filled box in the colour, as large as the
 * button around it.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class FocusCardContent5 implements b4.f_2 {
    public final long color;
    public final int kind;

    public FocusCardContent5(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        U.o_2 swatch = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g.b(U.l_2.a),
                graphics.GraphicsUtils.colorFromInt((int) color));
        U.Ui.leaf((ComposerImpl) composer, "Swatch", swatch, null);
        return N3.p_2.a;
    }
}
