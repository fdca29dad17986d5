// Stands in for androidx.compose.ui.text.input.VisualTransformation.None (minified I0.I_2): text shown as typed.
package I0;

public final class I_2 implements J_2 {
    public static final I_2 j = new I_2();
}
