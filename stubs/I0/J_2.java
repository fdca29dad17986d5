// Stands in for androidx.compose.ui.text.input.VisualTransformation (minified I0.J_2).
package I0;

public interface J_2 {
}
