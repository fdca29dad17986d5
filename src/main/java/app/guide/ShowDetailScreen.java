/*
 * Navigation destination for a VOD item's detail page that also keeps the screen it was opened
 * from. Equality and hashing use both the item and the origin, so the same item opened from two
 * different screens counts as two distinct destinations.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

import app.epg.VodItem;

import checks.Intrinsics;

public final class ShowDetailScreen extends Screen {
    public final Screen from;
    public final VodItem item;

    public ShowDetailScreen(VodItem vodItem, Screen screen) {
        super(0);
        Intrinsics.checkNotNullParameter(vodItem, "item");
        Intrinsics.checkNotNullParameter(screen, "from");
        this.item = vodItem;
        this.from = screen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDetailScreen)) {
            return false;
        }
        ShowDetailScreen showDetailScreen = (ShowDetailScreen) other;
        // The item is compared first, and the origin is checked only when the items are equal.
        if (!Intrinsics.areEqual(this.item, showDetailScreen.item)) {
            return false;
        }
        if (Intrinsics.areEqual(this.from, showDetailScreen.from)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is item.hashCode() * 31 + from.hashCode(). It uses the same two fields as
        // equals, so equal screens hash alike.
        return this.from.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The string prints the item and the origin using their own toString output.
        return "ShowDetail(item=" + this.item + ", from=" + this.from + ")";
    }
}
