/*
 * Screen value holding a VodItem and the Screen it was reached from. Both fields are required
 * through Y3.l_2.e, and equals, hashCode and toString all use both of them.
 */
package app.guide;

import app.epg.VodItem;

import com.alsavia.tytv.ui.Screen;

public final class MovieDetailScreen extends Screen {
    public final Screen from;
    public final VodItem item;

    public MovieDetailScreen(VodItem vodItem, Screen screen) {
        super(0);
        Y3.l_2.e(vodItem, "item");
        Y3.l_2.e(screen, "from");
        this.item = vodItem;
        this.from = screen;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetailScreen)) {
            return false;
        }
        MovieDetailScreen movieDetailScreen = (MovieDetailScreen) obj;
        VodItem vodItem = movieDetailScreen.item;
        VodItem vodItem2 = this.item;
        if (!Y3.l_2.a(vodItem2, vodItem)) {
            return false;
        }
        Screen screen = movieDetailScreen.from;
        return Y3.l_2.a(this.from, screen);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is from.hashCode() + 31 * item.hashCode(), which agrees with equals because
        // both fields take part. For example, an item hash of 2 and a from hash of 5 give 67.
        return this.from.hashCode() + (this.item.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MovieDetail(item=" + this.item + ", from=" + this.from + ")";
    }
}
