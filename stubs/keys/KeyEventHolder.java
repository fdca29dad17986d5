// Stand-in for androidx.compose.ui.input.key.KeyEvent under the renamer's readable name keys.KeyEventHolder.
package keys;

public class KeyEventHolder extends keyinput.KeyInputEvent {
    public final android.view.KeyEvent event;

    public KeyEventHolder(android.view.KeyEvent event) {
        super(event);
        this.event = event;
    }
}
