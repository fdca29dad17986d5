// Stand-in for androidx.compose.ui.input.key.KeyEvent under the renamer's readable name app.compose.input.KeyEventWrapper.
package app.compose.input;

public class KeyEventWrapper {
    public final android.view.KeyEvent event;

    public KeyEventWrapper(android.view.KeyEvent event) {
        this.event = event;
    }
}
