/*
 * Immutable value for a parsed episode title: the show name, season and episode numbers, and the
 * remaining text. Equality and hashing cover all four fields.
 */
package app.epg;

import runtime.Intrinsics;
import util.HashCombiner;

public final class EpisodeName {
    public final int episode;
    public final String rest;
    public final int season;
    public final String showName;

    /**
     * Arguments come as season, episode, show, rest, which is not the field order, so callers must
     * pass the numbers first. Show and rest are rejected when null.
     */
    public EpisodeName(int i, int i2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "show");
        Intrinsics.checkNotNullParameter(str2, "rest");
        this.showName = str;
        this.season = i;
        this.episode = i2;
        this.rest = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeName)) {
            return false;
        }
        EpisodeName episodeName = (EpisodeName) obj;
        if (!Intrinsics.areEqual(this.showName, episodeName.showName) || this.season != episodeName.season || this.episode != episodeName.episode || !Intrinsics.areEqual(this.rest, episodeName.rest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds showName, season, episode and rest in that order with multiplier 31, using exactly
        // the fields compared by equals.
        return this.rest.hashCode() + HashCombiner.combine(this.episode, HashCombiner.combine(this.season, this.showName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "EpisodeName(show=" + this.showName + ", season=" + this.season + ", episode=" + this.episode + ", rest=" + this.rest + ")";
    }
}
