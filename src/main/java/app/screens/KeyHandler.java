/*
 * Key listener with three behaviours chosen by kind, each of which moves focus to the stored
 * requester when the event matches. Every kind first checks the event type from l0.c_2.C against 2
 * and then compares the mapped key code with a fixed key constant. Kinds 0 and 1 differ only in
 * that constant (l0.a_2.d versus l0.a_2.c) and leave the focus request to
 * CommonKt.requestFocusSafely. Any other kind uses l0.a_2.d, accepts a null requester and catches
 * a throwing request itself. The returned Boolean is true only when a focus request went through.
 */
package app.screens;

import android.view.KeyEvent;

import com.alsavia.tytv.ui.CommonKt;

public final class KeyHandler implements b4.c_2 {
    public final int kind;
    public final Z.o_2 action;

    public KeyHandler(Z.o_2 focusRequester, int kind) {
        this.kind = kind;
        this.action = focusRequester;
    }

    @Override
    public final Object b(Object event) {
        boolean handled;
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((l0.b_2) event).a;
                c4.k_2.e(keyEvent, "e");
                // If either check fails, requestFocusSafely is never called and the result is
                // false; otherwise its own Boolean becomes the result.
                handled = e4.a_2.u(l0.c_2.C(keyEvent), 2) && l0.a_2.a(l0.c_2.a(keyEvent.getKeyCode()), l0.a_2.d) ? CommonKt.requestFocusSafely(this.action) : false;
                break;
            }
            case 1: {
                KeyEvent keyEvent = ((l0.b_2) event).a;
                c4.k_2.e(keyEvent, "e");
                handled = e4.a_2.u(l0.c_2.C(keyEvent), 2) && l0.a_2.a(l0.c_2.a(keyEvent.getKeyCode()), l0.a_2.c) ? CommonKt.requestFocusSafely(this.action) : false;
                break;
            }
            default: {
                KeyEvent keyEvent = ((l0.b_2) event).a;
                c4.k_2.e(keyEvent, "e");
                Z.o_2 focusRequester = this.action;
                Object result;
                handled = false;
                // A null requester, a different event type or a different key all return false
                // without touching focus.
                if (focusRequester != null && e4.a_2.u(l0.c_2.C(keyEvent), 2) && l0.a_2.a(l0.c_2.a(keyEvent.getKeyCode()), l0.a_2.d)) {
                    try {
                        focusRequester.b();
                        result = N3.p_2.a;
                    } catch (Throwable e) {
                        result = android.support.v4.media.session.b_2.I(e);
                    }
                    // A throwable from b() is turned into a result by b_2.I; only a result that is
                    // not an N3.j_2, such as the N3.p_2.a from the normal path, marks the event
                    // handled.
                    if (!(result instanceof N3.j_2)) {
                        handled = true;
                    }
                }
                break;
            }
        }
        return Boolean.valueOf(handled);
    }
}
