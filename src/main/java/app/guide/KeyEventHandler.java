/*
 * Serves three callbacks through b, chosen by mode, and two q4.e completions that resume the
 * h4.l_2 payload. Mode 0 turns a key event into a focus move or into setting the I.Z_2 payload to
 * true. Mode 1 forwards the Channel payload to the target callback when the Z.r_2 value's b() is
 * true. Other modes call d() on the u4.i_2 target and drop anything it throws. d and g assume the
 * payload is an h4.l_2, and b's modes assume the target and payload types named in their casts.
 */
package app.guide;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusOwnerImpl;

import app.epg.Channel;

import com.alsavia.tytv.ui.CommonKt;

import java.io.IOException;

public final class KeyEventHandler implements X3.c_2, q4.e {
    public final int mode;
    public final Object target;
    public final Object payload;

    public KeyEventHandler(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object b(Object value) {
        Object o = payload;
        K3.o_2 u = K3.o_2.a;
        Object myTarget = target;
        switch (this.mode) {
            case 0: {
                KeyEvent event = ((l0.b_2) value).a;
                Y3.l_2.e(event, "e");
                I.Z_2 visible = (I.Z_2) o;
                K3.l_2 handler = CommonKt.mainHandler;
                boolean isHidden = (Boolean) visible.getValue();
                Z.h_2 focusManager = (Z.h_2) myTarget;
                Y3.l_2.e(focusManager, "fm");
                long key = android.support.v4.media.session.b_2.b(event.getKeyCode());
                Z.b_2 direction;
                // Keys d and c always map to directions 6 and 5. Keys e and f map to 3 and 4 only
                // while the payload value is false; otherwise they have no direction.
                if (l0.a_2.a(key, l0.a_2.d)) {
                    direction = new Z.b_2(6);
                } else if (l0.a_2.a(key, l0.a_2.c)) {
                    direction = new Z.b_2(5);
                } else if (l0.a_2.a(key, l0.a_2.e)) {
                    if (!isHidden) {
                        direction = new Z.b_2(3);
                    } else {
                        direction = null;
                    }
                } else if (l0.a_2.a(key, l0.a_2.f) && !isHidden) {
                    direction = new Z.b_2(4);
                } else {
                    direction = null;
                }

                boolean isFirstKey = l0.a_2.a(android.support.v4.media.session.b_2.b(event.getKeyCode()), l0.a_2.g);
                boolean handled = true;
                // Keys other than g, i and m, or any key while the payload value is true, try a
                // focus move. Keys g, i and m while the value is false report handled and may set
                // it true.
                if (!isFirstKey && !l0.a_2.a(android.support.v4.media.session.b_2.b(event.getKeyCode()), l0.a_2.i)
                        && !l0.a_2.a(android.support.v4.media.session.b_2.b(event.getKeyCode()), l0.a_2.m)
                        || isHidden) {
                    // The focus moves only with a direction and when a4.a_2.y(l0.c_2.u(event), 2)
                    // holds. Example: key e while the value is true has no direction, so the
                    // result is false.
                    if (direction != null && a4.a_2.y(l0.c_2.u(event), 2)) {
                        ((FocusOwnerImpl) focusManager).d(direction.a);
                    } else {
                        handled = false;
                    }
                } else if (a4.a_2.y(l0.c_2.u(event), 1)) {
                    visible.setValue(Boolean.TRUE);
                }
                return handled;
            }
            case 1: {
                Z.r_2 state = (Z.r_2) value;
                Y3.l_2.e(state, "it");
                if (state.b()) {
                    ((X3.c_2) myTarget).b((Channel) o);
                }

                return u;
            }
            default: {
                Throwable cause = (Throwable) value;

                // Anything d() throws is discarded, and K3.o_2.a is returned either way.
                try {
                    ((u4.i_2) myTarget).d();
                } catch (Throwable ignored) {
                }

                return u;
            }
        }
    }

    /**
     * Resumes the payload with the response unchanged.
     */
    public void d(q4.w_2 response) {
        ((h4.l_2) this.payload).resumeWith(response);
    }

    public void g(u4.i_2 call, IOException exception) {
        // When call.v is true, the exception is dropped and this method does not resume the
        // payload.
        if (!call.v) {
            ((h4.l_2) this.payload).resumeWith(android.support.v4.media.session.b_2.w(exception));
        }
    }
}
