/*
 * Composable lambda that draws a spacer whose modifier is built from the stored inset.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class SpacerComposable implements b4.e {

    public final float inset;

    public SpacerComposable(float inset) {
        this.inset = inset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // Example: a mask of 2 skips drawing when C() returns true, while a mask of 3 always
        // draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.C()) {
            composerImpl.P();
        } else {
            TvScreensKt.spacer(androidx.compose.foundation.layout.a_2.m(U.l_2.a, this.inset, 6, 0.0f, 0.0f, 12), composerImpl, 0);
        }
        return N3.p_2.a;
    }
}
