// Stand-in for androidx.compose.ui.input.key.Key under the renamer's readable name app.compose.input.KeyCodes.
package app.compose.input;

import android.view.KeyEvent;

public final class KeyCodes {
    /** Key.DirectionCenter, Key.Back, Key.MediaPlayPause. */
    public static final long confirmMask = l0.c_2.a(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long backMask = l0.c_2.a(KeyEvent.KEYCODE_BACK);
    public static final long playMask = l0.c_2.a(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);

    /** Key.equals. */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    private KeyCodes() {
    }
}
