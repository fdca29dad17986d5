/*
 * Handles key events and returns true when the key was consumed, false otherwise. A search or
 * voice-assist key (codes 84 and 231) with modifier flag 1 runs MediaScreens.startVoiceSearch with
 * the enabled flag, pin state and select callback. Any other key with modifier flag 2 that matches
 * keyGroupA, keyGroupB or keyGroupC calls d(6) on the focus owner. Every other key is reported as
 * unhandled.
 */
package app.screens;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusOwnerImpl;

import focus.FocusOwner;
import functions.Function1;
import intrinsics.Intrinsics;
import keys.ButtonHost;
import keys.KeyEventHolder;
import keys.KeyUtils;
import recomposer.MutableState;
import util.ShapeHelper;

public final class FocusKeyHandler implements Function1 {
    public final boolean enabled;
    public final MutableState pinState;
    public final d.i_2 onSelect;
    public final FocusOwner focusOwner;

    public FocusKeyHandler(boolean enabled, MutableState pinState, d.i_2 selectCallback, FocusOwner focusOwner) {
        this.enabled = enabled;
        this.pinState = pinState;
        this.onSelect = selectCallback;
        this.focusOwner = focusOwner;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent event = ((KeyEventHolder)object).event;
        Intrinsics.checkNotNullParameter(event, "e");
        int keyCode = event.getKeyCode();
        // Starts true; only the final no-match branch clears it.
        boolean handled = true;
        // 84 = KEYCODE_SEARCH, 231 = KEYCODE_VOICE_ASSIST
        if ((keyCode != 84 && keyCode != 231) || !ShapeHelper.hasModifier(ButtonHost.modifiers(event), 1)) {
            // Code 84 or 231 without flag 1 lands here, skips the inner test and still returns
            // true, so those keys are consumed even when nothing runs.
            if (keyCode != 84 && keyCode != 231) {
                if (ShapeHelper.hasModifier(ButtonHost.modifiers(event), 2) && (KeyUtils.matches(ButtonHost.toKey(event.getKeyCode()), KeyUtils.keyGroupA) || KeyUtils.matches(ButtonHost.toKey(event.getKeyCode()), KeyUtils.keyGroupB) || KeyUtils.matches(ButtonHost.toKey(event.getKeyCode()), KeyUtils.keyGroupC))) {
                    ((FocusOwnerImpl)this.focusOwner).d(6);
                } else {
                    handled = false;
                }
            }
        } else {
            d.i_2 onSelect = this.onSelect;
            MediaScreens.startVoiceSearch(this.enabled, (I.Z_2) this.pinState, onSelect);
        }
        return handled;
    }
}
