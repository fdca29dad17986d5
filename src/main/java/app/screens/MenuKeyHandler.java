/*
 * Claims search and voice-assist key events: it returns true for those key codes on every event,
 * and starts voice search through MediaScreens, with the stored flag, state and handler, only when
 * the event type check against 1 passes.
 */
package app.screens;

import android.view.KeyEvent;

public final class MenuKeyHandler implements b4.c_2 {
    public final boolean enabled;
    public final d.i_2 handler;
    public final I.Z_2 state;

    public MenuKeyHandler(boolean enabled, d.i_2 handler, I.Z_2 state) {
        this.enabled = enabled;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent keyEvent = ((l0.b_2) obj).a;
        c4.k_2.e(keyEvent, "e");
        int keyCode = keyEvent.getKeyCode();
        boolean isSearchKey;
        // 84 = KEYCODE_SEARCH, 231 = KEYCODE_VOICE_ASSIST
        if (keyCode != 84 && keyCode != 231) {
            isSearchKey = false;
        } else {
            isSearchKey = true;
        }
        // The type check keeps one press from starting voice search more than once, even though
        // every event for these keys is claimed.
        if (isSearchKey && e4.a_2.u(l0.c_2.C(keyEvent), 1)) {
            I.Z_2 state = this.state;
            MediaScreens.startVoiceSearch(enabled, state, handler);
        }
        // Any other key returns false and is left for other handlers.
        return isSearchKey;
    }
}
