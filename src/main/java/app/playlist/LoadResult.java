/*
 * Immutable bundle from one guide load: the programmes map, display names and icon URLs keyed by
 * tvg-id, and a truncated flag. Equality and hashing cover all four fields.
 */
package app.playlist;

import java.util.HashMap;

/** Outcome of a guide load. */
public final class LoadResult {

    public final HashMap programs;

    /** tvg-id -> the feed's own display name. */
    public final HashMap channelNames;

    /** tvg-id -> the feed's channel-icon URL. */
    public final HashMap icons;

    /**
     * truncated is part of equality, so two loads with the same maps but different truncation are
     * unequal.
     */
    public final boolean truncated;

    public LoadResult(HashMap programs, HashMap channelNames, HashMap icons, boolean truncated) {
        this.programs = programs;
        this.channelNames = channelNames;
        this.icons = icons;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadResult)) return false;
        LoadResult other = (LoadResult) o;
        if (!this.programs.equals(other.programs)) return false;
        if (!channelNames.equals(other.channelNames)) return false;
        if (!icons.equals(other.icons)) return false;
        return this.truncated == other.truncated;
    }

    @Override
    public final int hashCode() {
        int result = this.programs.hashCode();
        int result2 = (channelNames.hashCode() + result * 31) * 31;
        // Folds programs, channelNames, icons and truncated in that order with multiplier 31,
        // matching the fields that equals compares.
        return Boolean.hashCode(truncated) + (icons.hashCode() + result2) * 31;
    }

    @Override
    public final String toString() {
        // The text form "Result(...)" prints the full maps.
        return "Result(programs=" + this.programs + ", channelNames=" + channelNames + ", icons=" + icons + ", truncated=" + this.truncated + ")";
    }
}
