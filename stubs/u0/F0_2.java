// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (minified).
package u0;

public interface F0_2 extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
