/*
 * Immutable season value with a number, a name and its episode list. equals, hashCode and toString
 * all cover these three fields in the same order.
 */
package app.epg;

import internal.Intrinsics;
import strings.ComposeStrings;

import java.util.List;

public final class Season {
    public final int number;
    public final String name;
    public final List episodes;

    public Season(int number, String name, List episodes) {
        this.number = number;
        this.name = name;
        this.episodes = episodes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Season)) {
            return false;
        } else {
            Season that = (Season) other;
            if (this.number != that.number) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.episodes, that.episodes);
            }
        }
    }

    @Override
    public int hashCode() {
        // The number's hash times 31 is combined with the name, and the episodes' hash is then
        // added, following equals' field order.
        int result = ComposeStrings.combineHash(Integer.hashCode(this.number) * 31, 31, this.name);
        return this.episodes.hashCode() + result;
    }

    @Override
    public String toString() {
        int seasonNumber = this.number;
        String seasonName = this.name;
        List seasonEpisodes = this.episodes;
        return "Season(number=" + seasonNumber + ", name=" + seasonName + ", episodes=" + seasonEpisodes + ")";
    }
}
