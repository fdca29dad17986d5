/*
 * Holds every argument of one CardsKt.ChannelList call and replays that call when invoked with a
 * ComposerImpl. The list, selection, time, marked set, modifier and both callbacks are passed in
 * the same order they were captured.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import cards.CardsKt;

import java.util.List;
import java.util.Set;

public final class ListComposable implements X3.e {
    public final List items;
    public final int selectedIndex;
    public final long time;
    public final Set marked;
    public final U.o_2 modifier;
    public final X3.a_2 action;
    public final X3.c_2 onSelect;
    public final int changed;

    public ListComposable(List items, int selectedIndex, long time, Set marked, U.o_2 modifier, X3.a_2 action,
            X3.c_2 onSelect, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.time = time;
        this.marked = marked;
        this.modifier = modifier;
        this.action = action;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument only gets unboxed; what ChannelList receives is the stored changed
        // with its low bit set, run through I.d_2.f0.
        int updatedChanged = I.d_2.f0(changed | 1);
        CardsKt.ChannelList(items, selectedIndex, time, marked, modifier, action, onSelect, composer, updatedChanged);
        return K3.o_2.a;
    }
}
