/*
 * Maps three single-argument callbacks onto one shared state holder, chosen by branch: key
 * filtering that tracks a Boolean flag, storing a selected Program, and recording focus-or-hover
 * as a Boolean.
 */
package app.screens;

import android.view.KeyEvent;

import app.compose.focus.ValueChange;
import app.compose.input.ButtonHost;
import app.compose.input.KeyCodes;
import app.compose.input.KeyEventWrapper;
import app.compose.shape.ShapeHelper;
import app.playlist.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCallback implements b4.c_2 {
    public final int branch;
    public final I.Z_2 state;

    public InputCallback(I.Z_2 state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        I.Z_2 state = this.state;
        switch (this.branch) {
            case 0:
                KeyEvent ev = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter(ev, "e");
                long mask = ButtonHost.keyToButton(ev.getKeyCode());
                boolean isLongKey = ShapeHelper.hasBits(ButtonHost.buttonMask(ev), 2);
                boolean wasLong = ((Boolean) state.getValue()).booleanValue();
                boolean isConfirmKey = KeyCodes.matches(mask, KeyCodes.confirmMask);
                boolean isOk = isConfirmKey || KeyCodes.matches(mask, KeyCodes.backMask) || KeyCodes.matches(mask, KeyCodes.playMask);
                boolean handled = false;
                // Only confirm, back and play keys touch state, and any other key leaves the flag
                // as it is and returns false. When isLongKey is true the flag is set and false is
                // returned. Otherwise the flag is cleared, and the event counts as handled only if
                // the flag was false beforehand, so the first such key after a flagged one just
                // resets the flag.
                if (isOk) {
                    if (isLongKey) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        state.setValue(Boolean.FALSE);
                        if (!wasLong) {
                            handled = true;
                        }
                    }
                }
                return Boolean.valueOf(handled);
            case 1:
                Program p = (Program) obj;
                state.setValue(p);
                return Unit.INSTANCE;
            default:
                ValueChange it = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // True when the element is either focused or hovered.
                state.setValue(Boolean.valueOf(it.isFocused() || it.isHovered()));
                return Unit.INSTANCE;
        }
    }
}
