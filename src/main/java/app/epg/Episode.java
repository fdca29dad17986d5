/*
 * Immutable value describing one episode: an id, season and episode numbers, and title, url,
 * thumb, plot and duration strings. equals checks every field, hashCode mixes the same fields, and
 * toString prints them in declaration order.
 */
package app.epg;

public final class Episode {
    public final String id;
    public final int season;
    public final int episode;
    public final String title;
    public final String url;
    public final String thumb;
    public final String plot;
    public final String duration;

    /**
     * Each of the six String parameters goes to Y3.l_2.e with its parameter name before any field
     * is assigned. season and episode are stored without such a call.
     */
    public Episode(String id, int season, int episode, String title, String url, String thumb, String plot, String duration) {
        Y3.l_2.e(id, "id");
        Y3.l_2.e(title, "title");
        Y3.l_2.e(url, "url");
        Y3.l_2.e(thumb, "thumb");
        Y3.l_2.e(plot, "plot");
        Y3.l_2.e(duration, "duration");
        this.id = id;
        this.season = season;
        this.episode = episode;
        this.title = title;
        this.url = url;
        this.thumb = thumb;
        this.plot = plot;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        if (!Y3.l_2.a(this.id, episode.id)) {
            return false;
        }
        // season and episode compare as plain ints and the six strings go through Y3.l_2.a; the
        // first mismatch returns false.
        if (this.season != episode.season) {
            return false;
        }
        if (this.episode != episode.episode) {
            return false;
        }
        if (!Y3.l_2.a(this.title, episode.title)) {
            return false;
        }
        if (!Y3.l_2.a(this.url, episode.url)) {
            return false;
        }
        if (!Y3.l_2.a(this.thumb, episode.thumb)) {
            return false;
        }
        if (!Y3.l_2.a(this.plot, episode.plot)) {
            return false;
        }
        if (!Y3.l_2.a(this.duration, episode.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31, feeds season and then episode through o.i_2.a,
        // then title, url, thumb and plot through A.p_2.c, each with multiplier 31, and adds
        // duration's hash last. Changing this order changes every hash value.
        return this.duration.hashCode() + A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(o.i_2.a(this.episode, o.i_2.a(this.season, this.id.hashCode() * 31, 31), 31), 31, this.title), 31, this.url), 31, this.thumb), 31, this.plot);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Episode(id=");
        sb.append(this.id);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", thumb=");
        sb.append(this.thumb);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", duration=");
        // Y3.j_2.i receives the builder, duration and ")" and its result is returned.
        return Y3.j_2.i(sb, this.duration, ")");
    }
}
