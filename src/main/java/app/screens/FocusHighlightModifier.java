/*
 * Modifier node that keeps a cached focus flag, updated from focus-change callbacks and written
 * into semantics under FocusMarkerKey.
 */
package app.screens;

import com.alsavia.tytv.ui.FocusMarkerKt;

// Tracks whether the node or a child has focus and exposes it through semantics.
public final class FocusHighlightModifier
extends U.n_2
implements Z.c_2,
t0.b0_2 {
    public boolean isFocused;

    @Override
    public final void e(A0.i_2 receiver) {
        c4.k_2.e(receiver, "<this>");
        receiver.d(FocusMarkerKt.FocusMarkerKey, this.isFocused);
    }

    @Override
    public final void s(Z.r_2 focusState) {
        boolean bl = focusState.b() || focusState.a();
        // Returning early on an unchanged value means e4.a_2.D runs only on real focus
        // transitions.
        if (this.isFocused == bl) {
            return;
        }
        this.isFocused = bl;
        // Runs after the field update, so any semantics read that follows sees the new flag.
        e4.a_2.D(this);
    }
}
