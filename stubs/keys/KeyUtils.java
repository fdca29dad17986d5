// Stand-in for androidx.compose.ui.input.key.Key under the renamer's readable name keys.KeyUtils.
package keys;

public final class KeyUtils {
    public static final long keyGroupUp = l0.a_2.c;
    public static final long keyGroupDown = l0.a_2.d;
    public static final long keyGroupA = l0.c_2.a(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long keyGroupB = l0.c_2.a(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long keyGroupC = l0.c_2.a(android.view.KeyEvent.KEYCODE_TAB);

    public static boolean matches(long key, long other) {
        return key == other;
    }

    private KeyUtils() {
    }
}
