/*
 * Navigation target for a VodItem's detail view that also records the Screen it was opened from.
 * Two instances are equal when both item and from match through c4.k_2.a.
 */
package app.screens;

import app.playlist.VodItem;
import com.alsavia.tytv.ui.Screen;

public final class ShowDetailScreen extends Screen {
    public final VodItem item;
    public final Screen from;

    public ShowDetailScreen(VodItem item, Screen from) {
        super(0);
        c4.k_2.e(item, "item");
        c4.k_2.e(from, "from");
        this.item = item;
        this.from = from;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDetailScreen)) {
            return false;
        }
        ShowDetailScreen showDetailScreen = (ShowDetailScreen) obj;
        return c4.k_2.a(this.item, showDetailScreen.item) && c4.k_2.a(from, showDetailScreen.from);
    }

    @Override
    public final int hashCode() {
        // The hash is from's hash plus 31 times item's hash. An item hash of 2 and a from hash of
        // 5 give 5 + 62 = 67.
        return from.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowDetail(item=" + this.item + ", from=" + from + ")";
    }
}
