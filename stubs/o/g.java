// Stand-in for androidx.compose.animation.core.AnimateAsStateKt: animateFloatAsState (the value is the target).
package o;

import androidx.compose.runtime.ComposerImpl;

public final class g {
    private g() {
    }

    public static I.R0_2 a(float target, y_2 spec, String label, ComposerImpl composer, int changed, int mask) {
        I.Z_2 state = (I.Z_2) U.Ui.remember(composer, 0x2a1f0c33, () -> I.d_2.P(target, I.T_2.o));
        // Sets target at once, unlike the animating library.
        if (!Float.valueOf(target).equals(state.getValue())) state.setValue(target);
        return (I.R0_2) state;
    }
}
