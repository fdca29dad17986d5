// Stand-in for androidx.compose.ui.input.key.Key under the renamer's readable name app.input.ButtonKeys.
package app.input;

import android.view.KeyEvent;

public final class ButtonKeys {
    public static final long UP = l0.c_2.a(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = l0.c_2.a(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LEFT = l0.c_2.a(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = l0.c_2.a(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long CENTER = l0.c_2.a(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = l0.c_2.a(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = l0.c_2.a(KeyEvent.KEYCODE_NUMPAD_ENTER);

    /** Key.equals. */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    private ButtonKeys() {
    }
}
