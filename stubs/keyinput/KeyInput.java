// Stand-in for androidx.compose.ui.input.key.KeyEvent under the renamer's readable name keyinput.KeyInput.
package keyinput;

public class KeyInput {
    public final android.view.KeyEvent nativeEvent;

    public KeyInput(android.view.KeyEvent event) {
        this.nativeEvent = event;
    }
}
