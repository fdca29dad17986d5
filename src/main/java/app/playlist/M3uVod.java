/*
 * Bundles VOD data into one value with field-by-field equality: movie and series category lists,
 * movies, series and an episodes map.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.List;
import java.util.Map;

public final class M3uVod {
    public final List movieCats;
    public final List seriesCats;
    /**
     * movies and episodes are declared as Object although the constructor accepts only a List and
     * a Map, so readers must cast them back.
     */
    public final Object movies;
    public final List series;
    public final Object episodes;

    static {
        new M3uVod(O3.EmptyList.j, O3.EmptyList.j, O3.EmptyList.j, O3.EmptyList.j, O3.EmptyMap.j);
    }

    public M3uVod(List movieCats, List seriesCats, List movies, List series, Map episodes) {
        this.movieCats = movieCats;
        this.seriesCats = seriesCats;
        this.movies = movies;
        this.series = series;
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof M3uVod)) {
            return false;
        }
        M3uVod other = (M3uVod) o;
        // Every field is dereferenced, so all five must be non-null; checking stops at the first
        // unequal field.
        if (!movieCats.equals(other.movieCats)) {
            return false;
        }
        if (!seriesCats.equals(other.seriesCats)) {
            return false;
        }
        if (!movies.equals(other.movies)) {
            return false;
        }
        if (!series.equals(other.series)) {
            return false;
        }
        if (!episodes.equals(other.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order and ends by adding the episodes hash, so equal
        // values give equal hashes.
        int h = ComposeUtils.hashStep(movieCats.hashCode() * 31, 31, seriesCats);
        int h1 = ComposeUtils.hashStep((movies.hashCode() + h) * 31, 31, series);
        return episodes.hashCode() + h1;
    }

    @Override
    public final String toString() {
        return "M3uVod(movieCats=" + movieCats + ", seriesCats=" + seriesCats + ", movies=" + movies + ", series=" + series + ", episodes=" + episodes
                + ")";
    }
}
