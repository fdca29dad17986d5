/*
 * Key function for a lazy list: given an index, it returns the name() of the PlayerAction2 at that
 * position in the captured ItemList.
 */
package app.player;

import P3.ItemList;
import b4.Function1;

public final class ItemNameLookup implements Function1 {
    public final int kind;
    public final ItemList items;

    public ItemNameLookup(ItemList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed from Integer. Either kind returns the same name.
        int i = (Integer) obj;
        switch (this.kind) {
            case 0: {
                return ((PlayerAction2) this.items.get(i)).name();
            }
            default: {
                return ((PlayerAction2) this.items.get(i)).name();
            }
        }
    }
}
