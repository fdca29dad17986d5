/*
 * Handles key events for PIN-style entry. Digit keys are passed to ProfilePicker.onPinDigit
 * together with the captured query, focus and cursor states, the enabled flag and the input
 * callback, and the delete key trims the query. Only events whose type matches mode 2 are
 * considered; those of any other type, and any other key, return false so the event is left for
 * other handlers.
 */
package app.guide;

import android.view.KeyEvent;

import app.checks.Checks;
import app.functions.Action1;
import app.input.KeyEventUtils;
import app.input.KeyEventWrapper;
import app.runtime.MutableObservableState;
import app.sports.SportsScreenKt;
import app.strings.StringUtils;

import java.util.List;

public final class PlaylistKeyHandler implements Action1 {
    public final boolean enabled;
    public final Action1 onKeyInput;
    public final MutableObservableState queryState;
    public final MutableObservableState focusState;
    public final MutableObservableState cursorState;

    public PlaylistKeyHandler(boolean z, Action1 action1, MutableObservableState mutableState, MutableObservableState mutableState2, MutableObservableState mutableState3) {
        this.enabled = z;
        this.onKeyInput = action1;
        this.queryState = mutableState;
        this.focusState = mutableState2;
        this.cursorState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).event;
        Checks.paramNotNull(event, "e");
        Boolean result;
        // Events of any other type return false at once, before the key code is read.
        if (!SportsScreenKt.isSameMode(KeyEventUtils.eventType(event), 2)) {
            result = Boolean.FALSE;
        } else {
            int keyCode = event.getKeyCode();
            boolean handled = true;
            // key codes 7..16 are the digit keys 0..9
            if (7 <= keyCode && keyCode < 17) {
                // Adding 41 turns the key code into a character code: 7 becomes 48, the character
                // '0', and 16 becomes 57, the character '9'.
                char digit = (char) (keyCode + 41);
                Action1 action1 = this.onKeyInput;
                MutableObservableState mutableState = this.queryState;
                boolean z = this.enabled;
                ProfilePicker.onPinDigit(digit, mutableState, this.focusState, this.cursorState, action1, z);
            } else if (keyCode == 67) {
                // delete key removes the last character
                List list = ProfilePicker.avatarColors;
                MutableObservableState mutableState2 = this.queryState;
                // dropLastChar is applied to the current query and its result is stored back into
                // the same state.
                mutableState2.setValue(StringUtils.dropLastChar((String) mutableState2.getValue()));
            } else {
                handled = false;
            }
            // The Boolean result tells the caller whether the key was consumed.
            result = handled;
        }
        return result;
    }
}
