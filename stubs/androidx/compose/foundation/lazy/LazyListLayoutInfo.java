// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo: every item from the first visible one shows
// (nothing is measured, and a lazy list composes all its items).
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;

public final class LazyListLayoutInfo {
    /** One item shown: its index. */
    public static final class Item {
        public final int index;

        Item(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    public final List<Item> visibleItemsInfo = new ArrayList<>();
    public final int totalItemsCount;

    public LazyListLayoutInfo(int first, int total) {
        this.totalItemsCount = total;
        for (int i = Math.max(0, first); i < total; i++) visibleItemsInfo.add(new Item(i));
    }

    public List<Item> getVisibleItemsInfo() {
        return visibleItemsInfo;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }
}
