// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt under the renamer's readable name keyinput.ButtonHost.
package keyinput;

public final class ButtonHost {
    /** type: 1 KeyUp, 2 KeyDown. */
    public static int eventType(android.view.KeyEvent event) {
        return l0.c_2.C(event);
    }

    private ButtonHost() {
    }
}
