/*
 * Holds a callback, a list and a mode. When a() runs, it hands the callback the result of
 * L3.n_2.c1 on the list, with a count of 2 for mode 0 or 4 for any other mode, and then returns
 * K3.o_2.a.
 */
package app.guide;

import java.util.List;

/**
 * Passes the first two (mode 0) or first four items to the callback.
 */
public final class ChunkAction implements X3.a_2 {
    public final X3.c_2 callback;
    public final List items;
    public final int mode;

    public ChunkAction(X3.c_2 action1, List list, int i) {
        this.mode = i;
        this.callback = action1;
        this.items = list;
    }

    @Override
    public final Object a() {
        K3.o_2 unit;
        switch (this.mode) {
            case 0:
                X3.c_2 action1 = this.callback;
                Object obj = this.items;
                List takeFirst = L3.n_2.c1((List) obj, 2);
                action1.b(takeFirst);
                unit = K3.o_2.a;
                break;
            // Every mode other than 0, negative values included, lands here and uses a count of 4.
            default:
                X3.c_2 action12 = this.callback;
                List list = this.items;
                List takeFirst2 = L3.n_2.c1(list, 4);
                action12.b(takeFirst2);
                unit = K3.o_2.a;
                break;
        }
        return unit;
    }
}
