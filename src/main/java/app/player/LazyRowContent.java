/*
 * Builds the item list of a lazy row. It is invoked with a LazyListScope and registers one entry
 * per element of the captured ItemList. Each entry is keyed by ItemNameLookup and drawn by
 * ItemsContent wrapped in a ComposableLambda, and the method returns Unit. The kind value is
 * handed on to both helpers, so the key and content functions always get the same kind.
 */
package app.player;

import P3.ItemList;
import Q.ComposableLambda;
import b4.Function1;
import N3.Unit;
import v.LazyListScope;

public final class LazyRowContent implements Function1 {
    /**
     * 0 selects the first branch. Any other value falls through to the default branch, which
     * passes 1 to both helpers.
     */
    public final int kind;
    public final ItemList items;
    public final ComposableLambda content;

    public LazyRowContent(int kind, ItemList items, ComposableLambda content) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope LazyRow = (LazyListScope) obj;
                final ItemList items = this.items;
                // The size is read once here, so the row is registered with the item count at the
                // moment this lambda runs.
                int itemsSize = items.getSize();
                ItemNameLookup function1 = new ItemNameLookup(items, 0);
                ComposableLambda composableLambda = this.content;
                ItemsContent itemContentFn = new ItemsContent(0, items, composableLambda);
                LazyListScope.items(LazyRow, itemsSize, function1, new ComposableLambda(1527461989, itemContentFn, true), 4);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope LazyRow2 = (LazyListScope) obj;
                final ItemList items2 = this.items;
                int itemsSize2 = items2.getSize();
                ItemNameLookup function12 = new ItemNameLookup(items2, 1);
                ComposableLambda composableLambda2 = this.content;
                ItemsContent itemContentFn2 = new ItemsContent(1, items2, composableLambda2);
                LazyListScope.items(LazyRow2, itemsSize2, function12, new ComposableLambda(31950762, itemContentFn2, true), 4);
                return Unit.INSTANCE;
            }
        }
    }
}
