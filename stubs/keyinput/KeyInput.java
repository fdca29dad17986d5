// Stand-in for androidx.compose.ui.input.key.KeyEvent under the renamer's readable name keyinput.KeyInput.
package keyinput;

public class KeyInput extends app.input.KeyEventWrapper {
    public KeyInput(android.view.KeyEvent event) {
        super(event);
    }
}
