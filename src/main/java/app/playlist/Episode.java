/*
 * Immutable description of one series episode: an id, season and episode numbers, title, stream
 * url, thumbnail, plot text and a duration string. equals, hashCode and toString each walk all
 * eight fields in declaration order. That keeps value comparison, hashing and the printed form
 * consistent with each other.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;
import app.util.IntMix;

public final class Episode {

    public final String id;
    public final int season;
    public final int episode;
    public final String title;
    public final String url;
    public final String thumb;
    public final String plot;
    public final String duration;

    public Episode(String id, int season, int episode, String title, String url, String thumb, String plot, String duration) {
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
        // All eight fields must match. season and episode are compared as ints, and the six
        // strings each go through c4.k_2.a.
        return c4.k_2.a(this.id, episode.id) && this.season == episode.season && this.episode == episode.episode && c4.k_2.a(this.title, episode.title) && c4.k_2.a(this.url, episode.url) && c4.k_2.a(this.thumb, episode.thumb) && c4.k_2.a(this.plot, episode.plot) && c4.k_2.a(this.duration, episode.duration);
    }

    @Override
    public final int hashCode() {
        // Seeds with id's hash times 31, then mixes in season, episode, title, url, thumb and plot
        // in that order, and adds duration's hash at the end. id and duration are dereferenced
        // directly, so a null in either throws NullPointerException here.
        return this.duration.hashCode() + PrefsWriter.hashString(PrefsWriter.hashString(PrefsWriter.hashString(PrefsWriter.hashString(IntMix.hashInt(this.episode, IntMix.hashInt(this.season, this.id.hashCode() * 31, 31), 31), 31, this.title), 31, this.url), 31, this.thumb), 31, this.plot);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Episode(id=");
        builder.append(this.id);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", episode=");
        builder.append(this.episode);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", thumb=");
        builder.append(this.thumb);
        builder.append(", plot=");
        builder.append(this.plot);
        builder.append(", duration=");
        // The duration value and the closing parenthesis are handed to ComposeUtils.finish
        // together, instead of being appended like the earlier fields.
        return ComposeUtils.finish(builder, this.duration, ")");
    }
}
