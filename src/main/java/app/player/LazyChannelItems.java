/*
 * Draws one channel entry each time f is called. The entry's position is mapped through keys to an
 * index into items, and that channel is shown as a ChannelCard. The card is marked selected when
 * its index equals selectedIndex. Its action is an IndexedAction of kind 0, so a click passes the
 * item index, not the position, to onSelect.b.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

public final class LazyChannelItems implements X3.g {
    public final List keys;
    public final List items;
    public final long spacing;
    public final int columnCount;
    public final int selectedIndex;
    public final X3.c_2 onSelect;

    public LazyChannelItems(List keys, List items, long spacing, int columnCount, int selectedIndex, X3.c_2 onSelect) {
        this.keys = keys;
        this.items = items;
        this.spacing = spacing;
        this.columnCount = columnCount;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3, Object o4) {
        v.c_2 itemScope = (v.c_2) o1;
        int index = ((Number) o2).intValue();
        ComposerImpl composer = (ComposerImpl) o3;
        int flags = ((Number) o4).intValue();
        Y3.l_2.e(itemScope, "$this$items");
        // If bits 0x30 of flags are clear, 32 or 16 is added depending on composer.d(index). If
        // bits 0x91 then equal exactly 144 and composer.B() is true, only composer.P() runs.
        if ((((flags & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x91) == 144 && composer.B()) {
            composer.P();
        } else {
            // Example: keys [3, 0] and position 0 give keyValue 3 and items.get(3). That card is
            // selected only if selectedIndex is 3.
            int keyValue = ((Number) keys.get(index)).intValue();
            app.epg.Channel channelItem = (app.epg.Channel) items.get(keyValue);
            boolean selected = keyValue == selectedIndex;
            U.l_2 itemModifier = U.l_2.a;
            composer.U(-2109474655);
            X3.c_2 callback = onSelect;
            boolean changed = composer.f(callback) | composer.d(keyValue);
            Object rememberedAction = composer.K();
            // The stored action is rebuilt when onSelect or keyValue changed, or when the stored
            // value is I.l_2.a.
            if (changed || rememberedAction == I.l_2.a) {
                rememberedAction = new IndexedAction(callback, keyValue, 0);
                composer.e0(rememberedAction);
            }
            X3.a_2 action = (X3.a_2) rememberedAction;
            composer.p(false);
            app.cards.CardsKt.ChannelCard(channelItem, keyValue, spacing, columnCount, selected, true, itemModifier, action, composer, 1769472);
        }
        return K3.o_2.a;
    }
}
