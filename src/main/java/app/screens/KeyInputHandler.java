/*
 * Turns hardware digit and delete keys into edits of a shared text input, and returns true only
 * when it consumed the event.
 */
package app.screens;

import android.view.KeyEvent;

import java.util.List;

public final class KeyInputHandler implements b4.c_2 {
    public final b4.c_2 $onKey;
    public final I.Z_2 $input;
    public final I.Z_2 $suggestions;
    public final I.Z_2 $history;
    public final boolean $upperCase;

    public KeyInputHandler(boolean upperCase, b4.c_2 onKey, I.Z_2 input, I.Z_2 suggestions, I.Z_2 history) {
        this.$upperCase = upperCase;
        this.$onKey = onKey;
        this.$input = input;
        this.$suggestions = suggestions;
        this.$history = history;
    }

    // Digit keys 0..9 type their character, DEL (67) removes the last character
    @Override
    public final Object b(Object obj) {
        KeyEvent keyEvent = ((l0.b_2) obj).a;
        boolean handled = false;
        // Only events that pass this type check against 2 are examined; every other event returns
        // false.
        if (e4.a_2.u(l0.c_2.C(keyEvent), 2)) {
            int keyCode = keyEvent.getKeyCode();
            if (7 <= keyCode && keyCode < 17) {
                // Android key codes 7..16 are KEYCODE_0..KEYCODE_9, so adding 41 yields the
                // characters '0'..'9'. For example, code 7 gives 48, which is '0'.
                char digit = (char) (keyEvent.getKeyCode() + 41);
                EmptyPlaylists.typeChar(digit, this.$input, this.$suggestions, this.$history, this.$onKey, this.$upperCase);
                handled = true;
            } else if (keyEvent.getKeyCode() == 67) {
                List keyRows = EmptyPlaylists.keyRows;
                // The current text goes through E0 with 1, and the result replaces the input
                // value.
                this.$input.setValue(k4.k_2.E0(1, (String) this.$input.getValue()));
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
