/*
 * Key handler with two modes chosen by the constructor: the first sets kind 0 and the second sets
 * kind 1, and they differ only in argument order. Both claim the search and voice-assist key
 * codes. When the event passes SportsScreenKt.isSameMode with 1, both forward secure, pinState and
 * onSubmit; kind 0 calls y4.d_2.f, and every other kind calls BrowseScreensKt.startVoiceSearch.
 * Every other key returns false, so it stays unconsumed.
 */
package app.guide;

import android.view.KeyEvent;

import app.sports.SportsScreenKt;

public final class PinKeyHandler implements X3.c_2 {

    public final int kind;

    public final boolean secure;
    public final I.Z_2 pinState;
    public final d.h_2 onSubmit;

    public PinKeyHandler(boolean secure, I.Z_2 mutableState, d.h_2 launcher) {
        kind = 0;
        this.secure = secure;
        pinState = mutableState;
        onSubmit = launcher;
    }

    public PinKeyHandler(boolean secure, d.h_2 launcher, I.Z_2 mutableState) {
        kind = 1;
        this.secure = secure;
        onSubmit = launcher;
        pinState = mutableState;
    }

    @Override
    public final Object b(Object e) {
        int kind = this.kind;
        d.h_2 onSubmit = this.onSubmit;
        switch (kind) {
            case 0:
                KeyEvent keyevent = ((l0.b_2) e).a;
                Y3.l_2.e(keyevent, "e");
                int keyCode = keyevent.getKeyCode();
                // handled starts true and is cleared only for other keys; the else-if condition
                // always holds when it is reached, so any other key returns false.
                boolean handled = true;
                // 84 = KEYCODE_SEARCH, 231 = KEYCODE_VOICE_ASSIST
                if (keyCode == 84 || keyCode == 231) {
                    // A matching key that fails the isSameMode check is still reported as handled,
                    // so it is consumed without any action.
                    if (SportsScreenKt.isSameMode(
                            l0.c_2.u(keyevent),
                            1)) {
                        y4.d_2.f(secure, pinState, onSubmit);
                    }
                } else if (keyCode != 84 && keyCode != 231) {
                    handled = false;
                }
                return handled;
            default:
                KeyEvent keyevent2 = ((l0.b_2) e).a;
                Y3.l_2.e(keyevent2, "e");
                int keyCode2 = keyevent2.getKeyCode();
                // Same result as kind 0: both codes return true even when the isSameMode check
                // fails.
                boolean handled2 = keyCode2 == 84 || keyCode2 == 231;
                if (handled2) {
                    if (SportsScreenKt.isSameMode(
                            l0.c_2.u(keyevent2),
                            1)) {
                        BrowseScreensKt.startVoiceSearch(secure, pinState, onSubmit);
                    }
                }
                return handled2;
        }
    }
}
