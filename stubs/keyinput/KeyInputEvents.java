// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt under the renamer's readable name keyinput.KeyInputEvents.
package keyinput;

public final class KeyInputEvents {
    /** type: 1 KeyUp, 2 KeyDown. */
    public static int type(android.view.KeyEvent event) {
        return l0.c_2.C(event);
    }

    private KeyInputEvents() {
    }
}
