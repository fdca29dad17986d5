// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt under the renamer's readable name app.compose.input.ButtonHost.
package app.compose.input;

public final class ButtonHost {
    /** Key(nativeKeyCode). */
    public static long keyToButton(int keyCode) {
        return l0.c_2.a(keyCode);
    }

    /** type: 1 KeyUp, 2 KeyDown. */
    public static int buttonMask(android.view.KeyEvent event) {
        return l0.c_2.C(event);
    }

    private ButtonHost() {
    }
}
