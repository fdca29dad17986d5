/*
 * Holds the arguments of a player screen: the list being played, the position in it, the screen to
 * return to and the seed backups. Two instances compare as values over all four fields.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

import java.util.List;

public final class PlayerScreen extends Screen {
    public final List list;
    public final int index;
    public final Screen from;
    public final List seedBackups;

    public PlayerScreen(List list, int index, Screen from, List seedBackups) {
        super(0);
        c4.k_2.e(list, "list");
        c4.k_2.e(from, "from");
        c4.k_2.e(seedBackups, "seedBackups");
        this.list = list;
        this.index = index;
        this.from = from;
        this.seedBackups = seedBackups;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerScreen)) {
            return false;
        }
        PlayerScreen playerScreen = (PlayerScreen) other;
        return c4.k_2.a(this.list, playerScreen.list) && this.index == playerScreen.index && c4.k_2.a(this.from, playerScreen.from) && c4.k_2.a(this.seedBackups, playerScreen.seedBackups);
    }

    @Override
    public final int hashCode() {
        // Combines all four fields, so screens that are equal under equals share a hash. index is
        // mixed into the list hash first, then from and seedBackups are added.
        return this.seedBackups.hashCode() + ((this.from.hashCode() + o.i_2.a(this.index, this.list.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Player(list=" + this.list + ", index=" + this.index + ", from=" + this.from + ", seedBackups=" + this.seedBackups + ")";
    }
}
