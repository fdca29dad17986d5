/*
 * Immutable value holding a show title, season and episode numbers, and a remaining text part. Two
 * instances are equal only when all four fields match, and hashCode draws on the same four fields,
 * so instances work as map or set keys.
 */
package app.playlist;

public final class EpisodeName {

    public final String show;

    public final int season;
    public final int episode;

    public final String rest;

    /**
     * The argument order differs from the field order: season and episode come before show.
     */
    public EpisodeName(int season, int episode, String show, String rest) {
        c4.Intrinsics.e(show, "show");
        c4.Intrinsics.e(rest, "rest");
        this.show = show;
        this.season = season;
        this.episode = episode;
        this.rest = rest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeName)) {
            return false;
        }
        EpisodeName episodeName = (EpisodeName) other;
        return c4.Intrinsics.a(this.show, episodeName.show) && this.season == episodeName.season && this.episode == episodeName.episode && c4.Intrinsics.a(this.rest, episodeName.rest);
    }

    @Override
    public final int hashCode() {
        return this.rest.hashCode() + o.i_2.a(this.episode, o.i_2.a(this.season, this.show.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "EpisodeName(show=" + this.show + ", season=" + this.season + ", episode=" + this.episode + ", rest=" + this.rest + ")";
    }
}
