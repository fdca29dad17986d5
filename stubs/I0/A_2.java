// Stands in for androidx.compose.ui.text.input.TextFieldValue (minified I0.A_2): text, selection and composition (null when none).
package I0;

public final class A_2 {
    public final C0.e a;
    /** The selection, a packed TextRange. */
    public final long b;
    public final C0.G_2 c;

    public A_2(C0.e text, long selection, C0.G_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
}
