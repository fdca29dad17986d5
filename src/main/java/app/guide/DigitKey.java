/*
 * Shows a single key character inside a focus card. The h method reads the changed flags and the
 * composer state. It then either emits a layout node with a fill modifier that holds the character
 * as styled text, or calls composer.P() and emits nothing. PinDialogContent creates one of these
 * for each keypad key.
 */
package app.guide;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class DigitKey implements X3.f_2 {

    /**
     * The character to show. PinDialogContent passes every character of its key rows, so this can
     * be one of the symbols in the last row as well as a digit.
     */
    public final char digit;

    public DigitKey(char digit) {
        this.digit = digit;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changed) {
        u.m_2 focusCardScope = (u.m_2) scope;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changedInt = ((Number) changed).intValue();
        Y3.l_2.e(focusCardScope, "$this$FocusCard");
        // Emission is skipped only when the low changed bits equal 16 and composer.B() is true;
        // any other combination rebuilds the node.
        if ((changedInt & 17) != 16 || !composer.B()) {
            FillElement fillElement = androidx.compose.foundation.layout.g.c;
            r0.F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.n, false);
            int compositeKey = composer.P;
            I.k0_2 localMap = composer.m();
            U.o_2 modifier = U.a_2.d(fillElement, composer);
            t0.g.i.getClass();
            t0.k_2 nodeFactory = t0.f_2.b;
            // Node setup follows a fixed order: start the node, create it or reuse it depending on
            // composer.O, then set the measure policy, locals, composite key and modifier. The
            // child text must be emitted before composer.p(true) closes the node.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composer, measurePolicy);
            I.d_2.b0(t0.f_2.d, composer, localMap);
            t0.e setCompositeKey = t0.f_2.f;
            if (composer.O || !Y3.l_2.a(composer.K(), compositeKey)) {
                Y3.j_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            I.d_2.b0(t0.f_2.c, composer, modifier);
            ThemeKt.styledText(String.valueOf(digit), 20, 0L, true, null, 0, composer, 3120, 52);
            composer.p(true);
        } else {
            composer.P();
        }
        return K3.o_2.a;
    }
}
