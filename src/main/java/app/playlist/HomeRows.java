/*
 * Holder for eight named lists of rows, with final fields and value-based equality and hashing.
 * toString, hashCode and equals each walk the fields in constructor order, so adding or removing a
 * row means changing all three and the constructor together.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.k_2;

import java.util.List;

public final class HomeRows {
    public final List hero;
    public final List continueWatching;
    public final List favoriteChannels;
    public final List liveNow;
    public final List newMovies;
    public final List newShows;
    public final List fallbackChannels;
    public final List favoriteVod;

    /**
     * Lists are stored as passed, not copied, so a caller mutating one afterward changes this
     * object's toString, hashCode and equals results.
     */
    public HomeRows(List hero, List continueWatching, List favoriteChannels, List liveNow, List newMovies, List newShows, List fallbackChannels, List favoriteVod) {
        this.hero = hero;
        this.continueWatching = continueWatching;
        this.favoriteChannels = favoriteChannels;
        this.liveNow = liveNow;
        this.newMovies = newMovies;
        this.newShows = newShows;
        this.fallbackChannels = fallbackChannels;
        this.favoriteVod = favoriteVod;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Rows(hero=");
        sb.append(this.hero);
        sb.append(", continueWatching=");
        sb.append(this.continueWatching);
        sb.append(", favoriteChannels=");
        sb.append(this.favoriteChannels);
        sb.append(", liveNow=");
        sb.append(this.liveNow);
        sb.append(", newMovies=");
        sb.append(this.newMovies);
        sb.append(", newShows=");
        sb.append(this.newShows);
        sb.append(", fallbackChannels=");
        sb.append(this.fallbackChannels);
        sb.append(", favoriteVod=");
        sb.append(this.favoriteVod);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Seeds with hero's hash times 31, feeds each list from continueWatching through
        // fallbackChannels into ComposeUtils.combineHash with 31 in declaration order, then adds
        // favoriteVod's hash unscaled; hero and favoriteVod have hashCode called on them directly,
        // so they must be non-null.
        return this.favoriteVod.hashCode() + ComposeUtils.combineHash(ComposeUtils.combineHash(ComposeUtils.combineHash(ComposeUtils.combineHash(ComposeUtils.combineHash(ComposeUtils.combineHash(this.hero.hashCode() * 31, 31, this.continueWatching), 31, this.favoriteChannels), 31, this.liveNow), 31, this.newMovies), 31, this.newShows), 31, this.fallbackChannels);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRows)) {
            return false;
        }
        HomeRows homeRows = (HomeRows) obj;
        // Short-circuits at the first list pair that k_2.a rejects, checking in declaration order.
        return k_2.a(this.hero, homeRows.hero) && k_2.a(this.continueWatching, homeRows.continueWatching) && k_2.a(this.favoriteChannels, homeRows.favoriteChannels) && k_2.a(this.liveNow, homeRows.liveNow) && k_2.a(this.newMovies, homeRows.newMovies) && k_2.a(this.newShows, homeRows.newShows) && k_2.a(this.fallbackChannels, homeRows.fallbackChannels) && k_2.a(this.favoriteVod, homeRows.favoriteVod);
    }
}
