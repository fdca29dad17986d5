/*
 * Cuts a row to its first limit items, keeping one item a key (keyOf gives it).
 */
package data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ItemLimiter {
    public final int limit;
    public final b4.c_2 keyOf;

    public ItemLimiter(int limit, b4.c_2 keyOf) {
        this.limit = limit;
        this.keyOf = keyOf;
    }

    public final List apply(List items) {
        HashSet<Object> seen = new HashSet<>();
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (list.size() >= limit) break;
            if (seen.add(keyOf.b(item))) list.add(item);
        }
        return list;
    }
}
