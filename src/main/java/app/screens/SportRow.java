/*
 * Immutable row value that pairs a sports entry with an optional game and a favorite flag, with
 * value-based equality, hashing and a readable string.
 */
package app.screens;

import app.playlist.Game;
import app.playlist.SportsEntry;

public final class SportRow {
    public final SportsEntry entry;
    public final Game game;
    public final boolean favorite;

    public SportRow(SportsEntry entry, Game game, boolean favorite) {
        c4.k_2.e(entry, "entry");
        this.entry = entry;
        this.game = game;
        this.favorite = favorite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportRow)) {
            return false;
        }
        SportRow row = (SportRow) other;
        SportsEntry entry = row.entry;
        // Rows are equal only when entry, game and favorite all match; entry and game are compared
        // with c4.k_2.a.
        return c4.k_2.a(this.entry, entry) && c4.k_2.a(this.game, row.game) && this.favorite == row.favorite;
    }

    @Override
    public final int hashCode() {
        int hash = this.entry.hashCode() * 31;
        Game game = this.game;
        // A null game contributes 0. Example: an entry hash of 10, a null game and favorite false
        // give (10*31+0)*31 + 1237 = 10847.
        int combined = (hash + (game == null ? 0 : game.hashCode())) * 31;
        return Boolean.hashCode(this.favorite) + combined;
    }

    @Override
    public final String toString() {
        return "SportsRowData(entry=" + this.entry + ", game=" + this.game + ", fav=" + this.favorite + ")";
    }
}
