// Stand-in for androidx.compose.ui.input.key.KeyEvent under the renamer's readable name keyinput.KeyInputEvent.
package keyinput;

public class KeyInputEvent extends KeyInput {
    public KeyInputEvent(android.view.KeyEvent event) {
        super(event);
    }
}
