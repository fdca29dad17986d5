/*
 * Describes a navigation target holding a VodItem and the Screen it was reached from. Equality,
 * hashing and the text form all use both values, so two instances match only when they hold equal
 * items and equal origins.
 */
package app.screens;

import app.playlist.VodItem;
import com.alsavia.tytv.ui.Screen;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailScreen extends Screen {
    public final VodItem item;
    public final Screen from;

    public MovieDetailScreen(VodItem item, Screen from) {
        super(0);
        // Both arguments are checked before any field is set, so a null item or from fails first.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(from, "from");
        this.item = item;
        this.from = from;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetailScreen)) {
            return false;
        }
        MovieDetailScreen movieDetailScreen = (MovieDetailScreen) obj;
        if (!Intrinsics.areEqual(this.item, movieDetailScreen.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, movieDetailScreen.from)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the two fields as from.hashCode() + 31 × item.hashCode(); an item hash
        // of 2 and a from hash of 5 give 67. It matches equals because both use the same two
        // fields.
        return this.from.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MovieDetail(item=" + this.item + ", from=" + this.from + ")";
    }
}
