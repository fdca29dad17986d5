// Stand-in for androidx.compose.ui.input.key.KeyEvent under the renamer's readable name app.input.KeyEventWrapper.
package app.input;

public class KeyEventWrapper extends app.compose.input.KeyEventWrapper {
    public final android.view.KeyEvent nativeEvent;

    public KeyEventWrapper(android.view.KeyEvent event) {
        super(event);
        this.nativeEvent = event;
    }
}
