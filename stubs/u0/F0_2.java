// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController.
package u0;

public interface F0_2 {
}
