/*
 * Item renderer for a lazy list that draws the same box for every item. It checks that the scope
 * is non-null and ignores the index, and INSTANCE provides one shared instance. The box is
 * MediaScreens.cardWidth wide, shaped with z.e.b(10) and filled with Orbit.secondaryTextColor().
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;

// Placeholder card drawn for each item of a lazy list.
public final class GuideItemRenderer implements b4.g {
    public static final GuideItemRenderer INSTANCE = new GuideItemRenderer();

    public GuideItemRenderer() {
    }

    @Override
    public final Object f(Object scope, Object index, Object composer, Object changed) {
        w.k_2 itemScope = (w.k_2) scope;
        ((Number) index).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedFlags = ((Number) changed).intValue();
        c4.k_2.e(itemScope, "$this$items");
        // changed & 129 keeps only bits 0 and 7. P() replaces drawing only when the result is
        // exactly 128 and C() returns true; 129, 1 or 0 all draw the box.
        if ((changedFlags & 129) == 128 && composerImpl.C()) {
            composerImpl.P();
        } else {
            U.o_2 cardModifier = e4.a_2.o(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.g.m(U.l_2.a,
                    MediaScreens.cardWidth)), z.e.b(10));
            Orbit orbit = Orbit.instance;
            orbit.getClass();
            // The colour is read on every drawing pass, so the box follows whatever
            // Orbit.secondaryTextColor() returns at that moment.
            androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(cardModifier, Orbit.secondaryTextColor(), b0.J_2.a), composerImpl, 0);
        }
        return N3.p_2.a;
    }

}
