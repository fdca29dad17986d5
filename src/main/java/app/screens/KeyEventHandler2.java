/*
 * Adapts a key event to SelectKeyHandler.handleKey and returns its result boxed as a Boolean. The
 * platform KeyEvent is taken from the wrapper's a field. Its key code, repeat count and the result
 * of e4.a_2.u with 2 are passed to the handler.
 */
package app.screens;

import android.view.KeyEvent;

public final class KeyEventHandler2 implements b4.c_2 {
    public final int mode;
    public final SelectKeyHandler keyPressHandler;

    public KeyEventHandler2(SelectKeyHandler selectKeyHandler, int mode) {
        this.mode = mode;
        this.keyPressHandler = selectKeyHandler;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        SelectKeyHandler selectKeyHandler = this.keyPressHandler;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((l0.b_2) obj).a;
                c4.k_2.e(keyEvent, "e");
                // Mode 0 calls handleKey before it resets consumed, so this event's result is
                // computed with the old value.
                boolean handleKey = selectKeyHandler.handleKey(keyEvent.getKeyCode(), keyEvent.getRepeatCount(), e4.a_2.u(l0.c_2.C(keyEvent), 2));
                // consumed is cleared only in mode 0, and only when e4.a_2.u with 1 holds for this
                // event.
                if (e4.a_2.u(l0.c_2.C(keyEvent), 1)) {
                    selectKeyHandler.consumed = false;
                }
                return Boolean.valueOf(handleKey);
            default:
                KeyEvent keyEvent2 = ((l0.b_2) obj).a;
                c4.k_2.e(keyEvent2, "e");
                return Boolean.valueOf(selectKeyHandler.handleKey(keyEvent2.getKeyCode(), keyEvent2.getRepeatCount(), e4.a_2.u(l0.c_2.C(keyEvent2), 2)));
        }
    }
}
