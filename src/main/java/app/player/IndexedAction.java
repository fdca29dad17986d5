/*
 * Runs one action on a stored state and index. Kind 0 passes the boxed index to state.b. Any other
 * kind treats state as an I.Z_2 holding a list of strings and replaces that list with a copy
 * lacking the element at index.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class IndexedAction implements X3.a_2 {
    public final int kind;
    public final Object state;
    public final int index;

    public IndexedAction(Object state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    Integer integer = index;
                    ((X3.c_2) this.state).b(integer);
                    return K3.o_2.a;
                }
            default:
                {
                    I.Z_2 mutableState = (I.Z_2) this.state;
                    Iterable value = (List) mutableState.getValue();
                    ArrayList list = new ArrayList<>();
                    int position = 0;
                    for (Object o1 : value) {
                        int nextPosition = position + 1;
                        // Position only becomes negative after int overflow. In that case
                        // L3.o_2.A0() runs and a NullPointerException is thrown.
                        if (position < 0) {
                            L3.o_2.A0();
                            throw null;
                        }
                        String s = (String) o1;
                        // Removal is by position, not value. For ["a","b","a"] and index 2 the
                        // result is ["a","b"]. An index outside the list yields an equal copy.
                        if (position != index) {
                            list.add(o1);
                        }
                        position = nextPosition;
                    }
                    // A new ArrayList is set even when nothing was removed. Every element must be
                    // a String or the cast above fails.
                    mutableState.setValue(list);
                    return K3.o_2.a;
                }
        }
    }
}
