/*
 * Immutable value holding one sports entry, an optional game and a favorite flag. Equality and
 * hashing cover all three fields.
 */
package app.guide;

import app.epg.Game;
import app.epg.SportsEntry;

public final class SportsRowData {
    public final SportsEntry entry;
    public final Game game;
    public final boolean fav;

    public SportsRowData(SportsEntry sportsEntry, Game game, boolean fav) {
        Y3.l_2.e(sportsEntry, "entry");
        this.entry = sportsEntry;
        // game may be null; only entry is passed to the check above.
        this.game = game;
        this.fav = fav;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsRowData)) {
            return false;
        }
        SportsRowData sportsRowData = (SportsRowData) obj;
        return Y3.l_2.a(this.entry, sportsRowData.entry) && Y3.l_2.a(this.game, sportsRowData.game)
                && this.fav == sportsRowData.fav;
    }

    @Override
    public final int hashCode() {
        int entryHash = this.entry.hashCode() * 31;
        Game game = this.game;
        // The hash is (entryHash * 31 + gameHash) * 31 plus the hash of fav, where a null game
        // counts as 0.
        return Boolean.hashCode(this.fav) + ((entryHash + (game == null ? 0 : game.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SportsRowData(entry=" + this.entry + ", game=" + this.game + ", fav=" + this.fav + ")";
    }
}
