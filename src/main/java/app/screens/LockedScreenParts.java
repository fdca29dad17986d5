/*
 * The lambdas of ScreenActions.LockedScreen, chosen by how they are called: as an action
 * (Function0) it shows the gate's step held in target; as a button's content (Function3) it shows
 * the label in text; as the restart block (Function2) it composes the gate again with onBack in
 * target and the caller's flags in flags.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class LockedScreenParts implements b4.a_2, b4.e, b4.f_2 {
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
        ((I.Z_2) target).setValue(text);
        return N3.p_2.a;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ThemeKt.SizedText(text, 16, 0L, false, null, 0, (ComposerImpl) composer, 0, 60);
        return N3.p_2.a;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScreenActions.LockedScreen((kotlin.jvm.functions.Function0) target, (ComposerImpl) composer, flags | 1);
        return N3.p_2.a;
    }
}
