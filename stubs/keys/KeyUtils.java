// Stand-in for androidx.compose.ui.input.key.Key under the renamer's readable name keys.KeyUtils.
package keys;

public final class KeyUtils {
    // Key.PageUp and Key.PageDown: the settings tab chips step through the tabs with them. Not the D-pad's up and down,
    // which a chip in the tab row must leave to the focus (down goes to the tab's rows below the row).
    public static final long keyGroupUp = l0.c_2.a(android.view.KeyEvent.KEYCODE_PAGE_UP);
    public static final long keyGroupDown = l0.c_2.a(android.view.KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long keyGroupA = l0.c_2.a(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long keyGroupB = l0.c_2.a(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long keyGroupC = l0.c_2.a(android.view.KeyEvent.KEYCODE_TAB);

    public static boolean matches(long key, long other) {
        return key == other;
    }

    private KeyUtils() {
    }
}
