/*
 * Immutable holder for VOD data: movie and series category lists, movies, series and an episode
 * map. Equality, hashing and the text form each cover all five fields in declaration order, so two
 * instances built from equal collections are equal.
 */
package app.epg;

import collections.EmptyList;
import collections.EmptyMap;

import java.util.List;
import java.util.Map;

public final class M3uVod {
    public final List movieCats;
    public final List seriesCats;
    public final Object movies;
    public final List series;
    public final Object episodes;

    static {
        EmptyList empty;
        // Builds an instance from the shared empty list and empty map.
        new M3uVod(empty = EmptyList.INSTANCE, empty, empty, empty, EmptyMap.INSTANCE);
    }

    /**
     * The lists and map are stored as passed, so any later change to them is visible through this
     * instance.
     */
    public M3uVod(
            List movieCats,
            List seriesCats,
            List movies,
            List series,
            Map episodes) {
        this.movieCats = movieCats;
        this.seriesCats = seriesCats;
        this.movies = movies;
        this.series = series;
        this.episodes = episodes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof M3uVod)) {
            return false;
        } else {
            M3uVod that = (M3uVod) other;
            if (!this.movieCats.equals(that.movieCats)) {
                return false;
            } else if (!this.seriesCats.equals(that.seriesCats)) {
                return false;
            } else if (!this.movies.equals(that.movies)) {
                return false;
            } else if (!this.series.equals(that.series)) {
                return false;
            } else {
                return this.episodes.equals(that.episodes);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes in declaration order with multiplier 31, matching the fields
        // equals compares.
        int result = this.movieCats.hashCode() * 31;
        result = (this.seriesCats.hashCode() + result) * 31;
        result = (this.movies.hashCode() + result) * 31;
        result = (this.series.hashCode() + result) * 31;
        return this.episodes.hashCode() + result;
    }

    @Override
    public String toString() {
        List movieCategories = this.movieCats;
        List seriesCategories = this.seriesCats;
        Object movieList = this.movies;
        List seriesList = this.series;
        Object episodeMap = this.episodes;
        // Prints each collection through its own toString, so large catalogues produce long
        // strings.
        return "M3uVod(movieCats=" + movieCategories + ", seriesCats=" + seriesCategories + ", movies=" + movieList + ", series=" + seriesList + ", episodes=" + episodeMap + ")";
    }
}
