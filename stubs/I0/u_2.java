// Stands in for androidx.compose.ui.text.input.PasswordVisualTransformation (minified I0.u_2).
package I0;

public final class u_2 implements J_2 {
}
