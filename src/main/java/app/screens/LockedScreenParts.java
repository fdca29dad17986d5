/*
 * The lambdas of ScreenActions.LockedScreen, chosen by how they are called. As a click (Function0)
 * it runs the gate's step named in text on the LockedScreenState in target; as a field's edit
 * (Function1) it stores the new text in the state in target; as a button's content (Function3) it
 * shows the label in text; as the restart block (Function2) it composes the gate again with onBack
 * in target and the caller's flags in flags.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.tv.material3.TextKt;

public final class LockedScreenParts implements b4.Function0<Object>, b4.c_2, b4.e, b4.f_2 {
    public final Object target;
    public final String text;
    public final int flags;

    public LockedScreenParts(Object target, String text, int flags) {
        this.target = target;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object a() {
        LockedScreenState gate = (LockedScreenState) target;
        switch (text) {
            case "send":
                gate.sendCode();
                break;
            case "redeem":
                gate.redeem();
                break;
            case "verify":
                gate.verify();
                break;
            case "phone":
                gate.phoneUnlock();
                break;
            default:
                gate.getPromo().setValue(!gate.getPromo().getValue());
                break;
        }
        return N3.p_2.a;
    }

    @Override
    public final Object b(Object value) {
        ((MutableState) target).setValue(value);
        return N3.p_2.a;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) composer, 0, 0, 131070);
        return N3.p_2.a;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScreenActions.LockedScreen((kotlin.jvm.functions.Function0) target, (ComposerImpl) composer, flags | 1);
        return N3.p_2.a;
    }
}
