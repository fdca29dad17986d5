// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt under the renamer's readable name keys.ButtonHost.
package keys;

public final class ButtonHost {
    /** Key(nativeKeyCode). */
    public static long toKey(int keyCode) {
        return l0.c_2.a(keyCode);
    }

    /** KeyEvent.type: 1 KeyUp, 2 KeyDown, 0 Unknown. */
    public static int modifiers(android.view.KeyEvent event) {
        return l0.c_2.C(event);
    }

    private ButtonHost() {
    }
}
