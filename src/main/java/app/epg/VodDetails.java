/*
 * Immutable record of the detail page for a movie or series: text fields such as plot, cast and
 * certification, image, stream and trailer links, and a list of seasons. The loader in this
 * package builds them from parsed server JSON or straight from a list item, using the shorter
 * constructor to blank unwanted fields through a bit mask. equals and hashCode cover all thirteen
 * fields, so cached copies compare by content.
 */
package app.epg;

import java.util.ArrayList;
import java.util.List;

public final class VodDetails {
    public final String plot;
    public final String genre;
    public final String duration;
    public final String rating;
    public final String year;
    public final String backdrop;
    public final String poster;
    public final String cast;
    public final String director;
    public final String url;
    /**
     * For series built from an M3U list the loader sorts these by season number; movies built
     * there get the empty default.
     */
    public final List seasons;
    public final String trailer;
    public final String certification;

    // Each set bit in mask replaces its argument with "" (seasons with an empty list); poster has no default.
    public VodDetails(String plot, String genre, String duration, String rating, String year, String backdrop, String poster, String cast, String director, String url, ArrayList seasons, String trailer, String certification, int mask) {
        // Bit k matches the k-th argument counted from 0, so poster's bit 64 is never tested and
        // poster always passes through. Arguments whose bit is set are discarded and may be null:
        // the loader passes nulls with mask 7599, which sets every bit except 16, 64 and 512,
        // keeping year, poster and url.
        this((mask & 1) != 0 ? "" : plot, (mask & 2) != 0 ? "" : genre, (mask & 4) != 0 ? "" : duration, (mask & 8) != 0 ? "" : rating, (mask & 16) != 0 ? "" : year, (mask & 32) != 0 ? "" : backdrop, poster, (mask & 128) != 0 ? "" : cast, (mask & 256) != 0 ? "" : director, (mask & 512) != 0 ? "" : url, (mask & 1024) != 0 ? L3.w_2.j : seasons, (mask & 2048) != 0 ? "" : trailer, (mask & 4096) != 0 ? "" : certification);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodDetails)) {
            return false;
        }
        VodDetails vodDetails = (VodDetails) other;
        String otherPlot = vodDetails.plot;
        // Fields compare in declaration order and the first mismatch returns false.
        if (!Y3.l_2.a(this.plot, otherPlot)) {
            return false;
        }
        if (!Y3.l_2.a(this.genre, vodDetails.genre)) {
            return false;
        }
        if (!Y3.l_2.a(this.duration, vodDetails.duration)) {
            return false;
        }
        if (!Y3.l_2.a(this.rating, vodDetails.rating)) {
            return false;
        }
        if (!Y3.l_2.a(this.year, vodDetails.year)) {
            return false;
        }
        if (!Y3.l_2.a(this.backdrop, vodDetails.backdrop)) {
            return false;
        }
        if (!Y3.l_2.a(this.poster, vodDetails.poster)) {
            return false;
        }
        if (!Y3.l_2.a(this.cast, vodDetails.cast)) {
            return false;
        }
        if (!Y3.l_2.a(this.director, vodDetails.director)) {
            return false;
        }
        if (!Y3.l_2.a(this.url, vodDetails.url)) {
            return false;
        }
        if (!Y3.l_2.a(this.seasons, vodDetails.seasons)) {
            return false;
        }
        if (!Y3.l_2.a(this.trailer, vodDetails.trailer)) {
            return false;
        }
        if (!Y3.l_2.a(this.certification, vodDetails.certification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each A.p_2.c step folds the next field with multiplier 31, starting from plot times 31
        // and running through url.
        int hash = A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(this.plot.hashCode() * 31, 31, this.genre), 31, this.duration), 31, this.rating), 31, this.year), 31, this.backdrop), 31, this.poster), 31, this.cast), 31, this.director), 31, this.url);
        // seasons is added to that running value, trailer folded next, and the certification hash
        // added last, so every field used by equals takes part.
        return this.certification.hashCode() + A.p_2.c((this.seasons.hashCode() + hash) * 31, 31, this.trailer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VodDetails(plot=").append(this.plot).append(", genre=").append(this.genre)
                .append(", duration=").append(this.duration).append(", rating=").append(this.rating)
                .append(", year=").append(this.year).append(", backdrop=").append(this.backdrop)
                .append(", poster=").append(this.poster).append(", cast=").append(this.cast)
                .append(", director=").append(this.director).append(", url=").append(this.url)
                .append(", seasons=").append(this.seasons).append(", trailer=").append(this.trailer)
                .append(", certification=");
        return Y3.j_2.i(sb, this.certification, ")");
    }

    /**
     * Main constructor: every argument goes to Y3.l_2.e with its field name before any field is
     * set, then each is stored as given, the seasons list by reference.
     */
    public VodDetails(String plot, String genre, String duration, String rating, String year, String backdrop, String poster, String cast, String director, String url, List seasons, String trailer, String certification) {
        Y3.l_2.e(plot, "plot");
        Y3.l_2.e(genre, "genre");
        Y3.l_2.e(duration, "duration");
        Y3.l_2.e(rating, "rating");
        Y3.l_2.e(year, "year");
        Y3.l_2.e(backdrop, "backdrop");
        Y3.l_2.e(poster, "poster");
        Y3.l_2.e(cast, "cast");
        Y3.l_2.e(director, "director");
        Y3.l_2.e(url, "url");
        Y3.l_2.e(seasons, "seasons");
        Y3.l_2.e(trailer, "trailer");
        Y3.l_2.e(certification, "certification");
        this.plot = plot;
        this.genre = genre;
        this.duration = duration;
        this.rating = rating;
        this.year = year;
        this.backdrop = backdrop;
        this.poster = poster;
        this.cast = cast;
        this.director = director;
        this.url = url;
        this.seasons = seasons;
        this.trailer = trailer;
        this.certification = certification;
    }
}
