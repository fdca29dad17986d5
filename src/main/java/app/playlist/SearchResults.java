/*
 * Holds the four lists that one channel search returns: matching live channels, other channels
 * listed under nowPlaying, movies and shows. Equality and hashing go element by element over all
 * four lists in that order.
 */
package app.playlist;

import java.util.ArrayList;

public final class SearchResults {
    public final ArrayList liveChannels;
    public final ArrayList nowPlaying;
    public final ArrayList movies;
    public final ArrayList shows;

    /**
     * The lists are stored as passed and are not copied, so later changes to them show through.
     */
    public SearchResults(ArrayList liveChannels, ArrayList nowPlaying, ArrayList movies, ArrayList shows) {
        this.liveChannels = liveChannels;
        this.nowPlaying = nowPlaying;
        this.movies = movies;
        this.shows = shows;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResults)) {
            return false;
        }
        SearchResults results = (SearchResults) o;
        if (!this.liveChannels.equals(results.liveChannels)) {
            return false;
        }
        if (!this.nowPlaying.equals(results.nowPlaying)) {
            return false;
        }
        if (!this.movies.equals(results.movies)) {
            return false;
        }
        if (!this.shows.equals(results.shows)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier fold: ((live*31 + now)*31 + movies)*31 + shows.
        int i = liveChannels.hashCode() * 31;
        int i1 = (nowPlaying.hashCode() + i) * 31;
        int i2 = (movies.hashCode() + i1) * 31;
        return shows.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // The label reads Results(...), not SearchResults.
        return "Results(live=" + liveChannels + ", now=" + nowPlaying + ", movies=" + movies + ", shows=" + shows + ")";
    }
}
