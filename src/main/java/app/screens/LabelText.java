/*
 * A text field's label (mode 0): the label text as a composable lambda.
 */
package app.screens;

public final class LabelText implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final String label;

    public LabelText(int mode, String label) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.Ui.leaf((androidx.compose.runtime.ComposerImpl) composer, "Text", null, label);
        return N3.p_2.a;
    }
}
