// Stand-in for androidx.compose.ui.input.key.Key: key codes packed as Key(nativeKeyCode).
package l0;

public final class a_2 {
    public static final long c = c_2.a(android.view.KeyEvent.KEYCODE_DPAD_UP);
    public static final long d = c_2.a(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long e = c_2.a(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long f = c_2.a(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);

    private a_2() {
    }

    /** equals(key, other). */
    public static boolean a(long key, long other) {
        return key == other;
    }
}
