// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController.
package androidx.compose.ui.platform;

/**
 * Declares only hide(); the Compose interface also declares show().
 */
public interface SoftwareKeyboardController {
    void hide();
}
