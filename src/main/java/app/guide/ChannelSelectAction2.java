/*
 * Click action that passes a list and an index to onSelect; the variant fixed at construction
 * decides whether the list goes over unchanged or is first mapped from sports items to their
 * channels.
 */
package app.guide;

import app.epg.SportsItem;
import collections.CollectionUtils;
import core.Unit;
import functions.Action0;
import functions.ComposeLambda;

import java.util.ArrayList;
import java.util.List;

public final class ChannelSelectAction2 implements Action0 {
    /**
     * 0 maps SportsItem entries to their channels; 1 and every other value pass $items unchanged.
     */
    public final int variant;
    public final ComposeLambda $onSelect;
    public final List $items;
    public final int $index;

    public ChannelSelectAction2(ComposeLambda onSelect, List items, int index, int variant) {
        this.variant = variant;
        this.$onSelect = onSelect;
        this.$items = items;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Hand over the channels behind the selected sports items.
                Iterable items = this.$items;
                // The capacity is only a hint; the ArrayList still grows as needed.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                for (SportsItem it : (Iterable<SportsItem>) items) {
                    arrayList.add(it.channel);
                }
                // Mapping keeps order and length, so $index points to the same position in the
                // mapped list as in $items.
                this.$onSelect.invoke(arrayList, Integer.valueOf(this.$index));
                return Unit.INSTANCE;
            }
            case 1: {
                this.$onSelect.invoke(this.$items, Integer.valueOf(this.$index));
                return Unit.INSTANCE;
            }
            default: {
                this.$onSelect.invoke(this.$items, Integer.valueOf(this.$index));
                return Unit.INSTANCE;
            }
        }
    }
}
