/*
 * Deferred composable call that forwards the seven values captured at construction to
 * ScreenActions.DialogContent. invoke casts its first argument to ComposerImpl and ignores the
 * incoming changed value. It passes the stored flags, put through I.d_2.f0 after setting their
 * lowest bit, as the last argument.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class ComposeDialogContent implements b4.e {
    public final b4.c_2 onBack;
    public final b4.a_2 onConfirm;
    public final b4.a_2 onCancel;
    public final boolean isFullScreen;
    public final boolean isEnabled;
    public final Z.o_2 focusRequester;
    public final int flags;

    public ComposeDialogContent(b4.c_2 onBack, b4.a_2 onConfirm, b4.a_2 onCancel, boolean isFullScreen, boolean isEnabled, Z.o_2 focusRequester, int flags) {
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.isFullScreen = isFullScreen;
        this.isEnabled = isEnabled;
        this.focusRequester = focusRequester;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        // flags | 1 always sets bit 0, whatever was stored; for example a stored 6 becomes 7
        // before it reaches I.d_2.f0.
        int changedFlags = I.d_2.f0(this.flags | 1);
        boolean isEnabled = this.isEnabled;
        Z.o_2 focusRequester = this.focusRequester;
        ScreenActions.DialogContent(onBack, onConfirm, onCancel, isFullScreen, isEnabled, focusRequester, impl, changedFlags);
        return N3.p_2.a;
    }
}
