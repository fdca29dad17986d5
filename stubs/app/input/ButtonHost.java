// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt under the renamer's readable name app.input.ButtonHost.
package app.input;

public final class ButtonHost {
    /** Key(nativeKeyCode). */
    public static long keyFromCode(int keyCode) {
        return l0.c_2.a(keyCode);
    }

    /** type: 1 KeyUp, 2 KeyDown. */
    public static int typeOf(android.view.KeyEvent event) {
        return l0.c_2.C(event);
    }

    private ButtonHost() {
    }
}
