/*
 * Handles key events for one row of a reorderable list. Select keys either drop a picked-up row,
 * swapping it with this one, or move or act on focus, while menu and info keys call b_2.h with
 * this row's index. fromState holds a picked-up row's index or a negative value, toState holds the
 * focused index, and after each move rows, moveState and toState go to b_2.e. The returned Boolean
 * tells the caller whether the key was consumed.
 */
package app.guide;

import android.view.KeyEvent;

import app.sports.SportsScreenKt;

public final class KeyNavHandler implements X3.c_2 {
    public final int index;
    public final S.r_2 rows;
    public final I.d0_2 focusState;
    public final I.d0_2 fromState;
    public final I.d0_2 toState;
    public final I.d0_2 moveState;

    public KeyNavHandler(int index, I.d0_2 focusState, I.d0_2 fromState, I.d0_2 toState, I.d0_2 moveState,
            S.r_2 rows) {
        this.index = index;
        this.rows = rows;
        this.focusState = focusState;
        this.fromState = fromState;
        this.toState = toState;
        this.moveState = moveState;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent event = ((l0.b_2) obj).a;
        Y3.l_2.e(event, "e");
        Boolean result;
        // Events for which isSameMode with mode 2 fails are not consumed and change no state.
        if (!SportsScreenKt.isSameMode(l0.c_2.u(event), 2)) {
            result = Boolean.FALSE;
        } else {
            int keyCode = event.getKeyCode();
            I.d0_2 focusState = this.focusState;
            boolean handled = true;
            int target = this.index;
            // 23 = DPAD_CENTER, 66 = ENTER; 82 = MENU, 165 = INFO
            if (keyCode != 23 && keyCode != 66) {
                if (keyCode != 82 && keyCode != 165) {
                    handled = false;
                } else {
                    android.support.v4.media.session.b_2.h(target, focusState);
                }
            } else if (event.getRepeatCount() > 0) {
                // A held select key opens the focus action once.
                if (event.getRepeatCount() == 1) {
                    android.support.v4.media.session.b_2.h(target, focusState);
                }
            } else {
                I.d0_2 fromState = this.fromState;
                int from = fromState.j();
                I.d0_2 moveState = this.moveState;
                I.d0_2 toState = this.toState;
                S.r_2 rows = this.rows;
                if (from >= 0) {
                    // A row is picked up: swap it with this one and drop it.
                    if (fromState.j() != target) {
                        // The bounds check covers only the source index, because target is this
                        // handler's own index.
                        int size = rows.size();
                        int source = fromState.j();
                        if (source >= 0 && source < size) {
                            ChannelPlayer moved = (ChannelPlayer) rows.get(fromState.j());
                            rows.set(fromState.j(), rows.get(target));
                            rows.set(target, moved);
                            // Focus follows the swap. For example, rows [A,B,C] with A picked up
                            // at 0 and target 2 become [C,B,A]. Focus on 0 moves to 2 with A,
                            // focus on 2 moves to 0 where C now is, and any other focus index is
                            // kept.
                            int focused = toState.j();
                            if (focused != fromState.j()) {
                                if (focused == target) {
                                    target = fromState.j();
                                } else {
                                    target = toState.j();
                                }
                            }
                            toState.k(target);
                            android.support.v4.media.session.b_2.e(rows, moveState, toState);
                        }
                    }
                    // The pick-up is cleared even when the source is out of range or equals this
                    // row, so selecting the picked row again just drops it.
                    fromState.k(-1);
                } else if (toState.j() == target) {
                    android.support.v4.media.session.b_2.h(target, focusState);
                } else {
                    toState.k(target);
                    android.support.v4.media.session.b_2.e(rows, moveState, toState);
                }
            }
            // Select, menu and info keys report true, even when a select repeated past the first
            // repeat does nothing.
            result = handled;
        }
        return result;
    }
}
