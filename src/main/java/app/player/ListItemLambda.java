/*
 * One lambda class whose kind selects among three behaviours over the same captured list. Kind 0
 * answers whether the channel at an index is unavailable, kind 1 builds a key string, and any
 * other kind fills a lazy column.
 */
package app.player;

import app.playlist.AppState;
import app.playlist.Channel;
import app.rows.ItemRowContent;
import app.screens.ItemTypeSelector;

import java.util.List;
import java.util.Set;

public final class ListItemLambda implements b4.c_2 {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override // b4.c_2
    public final Object b(Object obj) {
        List list = this.items;
        switch (this.kind) {
            case 0:
                int index = (Integer) obj;
                // The name test comes first, and the failedKeys lookup runs only when the name is
                // not off-air.
                boolean unavailable = OffAirDetector.isOffAirName(((Channel) list.get(index)).name);
                if (!unavailable) {
                    Set failedKeys = AppState.failedKeys;
                    c4.k_2.d(failedKeys, "failedKeys");
                    unavailable = failedKeys.contains(((Channel) list.get(index)).getUrlKey());
                }
                return unavailable;
            case 1:
                // The key is "f" followed by the item's string form. For example, an item that
                // prints as News gives fNews.
                return "f" + list.get((Integer) obj);
            default:
                v.g lazyListScope = (v.g) obj;
                c4.k_2.e(lazyListScope, "$this$LazyColumn");
                int size = list.size();
                ItemTypeSelector itemTypeSelector = new ItemTypeSelector(2, list);
                ItemRowContent itemRowContent = new ItemRowContent(2, list);
                // Registers size rows with no key function, using the type selector and row
                // content built over the same list.
                lazyListScope.O(size, null, itemTypeSelector, new Q.a_2(-632812321, itemRowContent, true));
                return N3.p_2.a;
        }
    }
}
