/*
 * focusProperties blocks of the composed modifiers. Kind 3 (WhatsNewDialogContent's clickable
 * element on a touchscreen) keeps the element out of focus: a touch clicks it, no D-pad reaches it.
 */
package app.screens;

public final class FocusCallbacks implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public FocusCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        ((Z.j_2) properties).c(false);
        return N3.p_2.a;
    }
}
