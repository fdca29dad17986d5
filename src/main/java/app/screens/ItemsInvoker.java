/*
 * Defers a callback until invoke runs. Kind 0 passes the current state value and the stored index.
 * Other kinds first turn the state's list of ChannelCard2 into a list of their channel fields and
 * pass that list with the index.
 */
package app.screens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.playlist.ChannelCard2;
import I.R0_2;
import I.Z_2;
import N3.Unit;
import b4.Function0;
import b4.Function2;

public final class ItemsInvoker implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int index;
    public final Z_2 itemsState;

    public ItemsInvoker(Function2 callback, int index, Z_2 itemsState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
        this.itemsState = itemsState;
    }

    @Override // b4.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.callback;
        int i = this.index;
        R0_2 state = this.itemsState;
        switch (this.kind) {
            case 0:
                function2.invoke(state.getValue(), Integer.valueOf(i));
                return unit;
            default:
                float spacing = TvScreensKt.edgePadding;
                List list = (List) state.getValue();
                // A new list is built on every call, in source order. An empty state list yields
                // an empty list, and a null element throws NullPointerException.
                ArrayList arrayList = new ArrayList(O3.q_2.Y(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ChannelCard2) it.next()).channel);
                }
                function2.invoke(arrayList, Integer.valueOf(i));
                return unit;
        }
    }
}
