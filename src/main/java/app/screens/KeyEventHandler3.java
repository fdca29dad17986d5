/*
 * Key handlers for moving focus, chosen by which constructor built the object. Variant 0 moves
 * focus across a grid of items with the arrow keys, clamping the start position, then requests
 * focus on the chosen entry. Variant 1 reacts to a single key by launching a
 * ScrollAndFocusCoroutine that scrolls a list and moves focus. Both return whether the event was
 * handled. The meaning of owner, position, extra and blockingIndex differs between the two
 * constructors.
 */
package app.screens;

import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;

import app.playlist.ErrorMessages2;

import java.util.List;

public final class KeyEventHandler3 implements b4.c_2 {

    public final int variant;

    /**
     * Variant 0: the S.q_2 item list. Variant 1: the coroutine scope used to launch scrolling.
     */
    public final Object owner;

    /**
     * In variant 0, a value of 0 or more stops grid movement, though the keys are still consumed.
     */
    public final I.d0_2 blockingIndex;

    /**
     * Variant 0: the int state holding the current index. Variant 1: the LazyListState.
     */
    public final Object position;

    /**
     * Variant 0: an int state whose value below 3 puts every item in one row. Variant 1: the focus
     * requester passed to the coroutine.
     */
    public final Object extra;

    /**
     * Focus requesters indexed like the items in variant 0; in variant 1 only whether it is empty
     * is checked.
     */
    public final List entries;

    public KeyEventHandler3(S.q_2 items, I.d0_2 intState, I.d0_2 intState2, I.d0_2 intState3, List list) {
        this.variant = 0;
        this.owner = items;
        this.blockingIndex = intState;
        this.position = intState2;
        this.extra = intState3;
        this.entries = list;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0: {
                KeyEvent keyEvent = ((l0.b_2) obj).a;
                c4.k_2.e(keyEvent, "e");
                int keyCode = keyEvent.getKeyCode();
                Boolean handled;
                // Keys outside ErrorMessages2.streamErrorCodes are left to other handlers by
                // returning false.
                if (!ErrorMessages2.streamErrorCodes.contains(keyCode)) {
                    handled = Boolean.FALSE;
                } else {
                    int type = l0.c_2.C(keyEvent);
                    int columns = 2;
                    // Movement happens only for events whose l0.c_2.C type matches 2 and while
                    // blockingIndex is negative; otherwise the key is still reported as handled.
                    if (e4.a_2.u(type, 2) && this.blockingIndex.j() < 0) {
                        S.q_2 items = (S.q_2) this.owner;
                        if (!items.isEmpty()) {
                            int current = ((I.d0_2) this.position).j();
                            int last = items.size() - 1;
                            int target = 0;
                            // A stored position beyond the list is pulled back into range first;
                            // for example, position 9 with 5 items starts from 4.
                            int index = android.support.v4.media.session.b_2.C(current, 0, last);
                            int size = items.size();
                            // Below 3, all items sit in one row, so up and down cannot move; from
                            // 3 upward the grid has 2 columns.
                            if (((I.d0_2) this.extra).j() < 3) {
                                columns = items.size();
                            }
                            if (size > 0) {
                                if (columns < 1) {
                                    columns = 1;
                                }
                                // Worked example with 5 items and 2 columns, starting at index 3:
                                // up gives 1; down would give 5, which is out of range, so 3
                                // stays; left gives 2; right stays at 3 because index 3 is already
                                // in the last column.
                                int next;
                                // Move through a grid with the given column count: 19 up, 20 down, 21 left, 22 right
                                switch (keyCode) {
                                    case 19:
                                        next = index - columns;
                                        if (next >= 0) {
                                            index = next;
                                        }
                                        break;
                                    case 20: {
                                        int below = columns + index;
                                        if (below < size) {
                                            index = below;
                                        }
                                        break;
                                    }
                                    case 21:
                                        if (index % columns > 0) {
                                            index--;
                                        }
                                        break;
                                    case 22:
                                        if (index % columns < columns - 1) {
                                            next = index + 1;
                                            if (next < size) {
                                                index = next;
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                target = android.support.v4.media.session.b_2.C(index, 0, size - 1);
                            }
                            // Any exception from fetching or focusing the target entry, including
                            // an index beyond the end of entries, goes to b_2.I, and the key still
                            // counts as handled.
                            List requesters = this.entries;
                            try {
                                ((Z.o_2) requesters.get(target)).b();
                            } catch (Throwable e) {
                                android.support.v4.media.session.b_2.I(e);
                            }
                        }
                    }
                    handled = Boolean.TRUE;
                }
                return handled;
            }
            default: {
                KeyEvent keyEvent2 = ((l0.b_2) obj).a;
                c4.k_2.e(keyEvent2, "e");
                boolean handled2;
                // Only the key matching l0.a_2.c is considered, and only when entries is
                // non-empty; every other key returns false.
                if (l0.a_2.a(l0.c_2.a(keyEvent2.getKeyCode()), l0.a_2.c) && !this.entries.isEmpty()) {
                    // The key is consumed for every event type, but scrolling is launched only for
                    // type 2, so other event types of that key are swallowed without scrolling.
                    if (e4.a_2.u(l0.c_2.C(keyEvent2), 2)) {
                        ScrollAndFocusCoroutine coroutine = new ScrollAndFocusCoroutine(this.blockingIndex, null, (Z.o_2) this.extra, (LazyListState) this.position);
                        l4.B_2.x((l4.z_2) this.owner, null, null, coroutine, 3);
                    }
                    handled2 = true;
                } else {
                    handled2 = false;
                }
                return handled2;
            }
        }
    }

    /**
     * Fixes variant at 1; the parameter order differs from the first constructor, and the shared
     * fields are filled with different types.
     */
    public KeyEventHandler3(List list, l4.z_2 coroutineScope, LazyListState lazyListState, I.d0_2 intState, Z.o_2 focusRequester) {
        this.variant = 1;
        this.entries = list;
        this.owner = coroutineScope;
        this.position = lazyListState;
        this.blockingIndex = intState;
        this.extra = focusRequester;
    }
}
