/*
 * Immutable tally of an applied import, holding four counts with field-wise equality, hashing and
 * a readable text form.
 */
package app.playlist;

import app.util.IntMix;

/** Counts of an applied import: channels, used, programmes copied and
 *  picks restored. */
public final class MergeStats {

    public final int channels;

    public final int used;

    public final int programmesCopied;

    public final int picksRestored;

    /**
     * Counts are stored as given; nothing checks that they are non-negative or that used stays
     * within channels.
     */
    public MergeStats(int channels, int used, int programmesCopied, int picksRestored) {
        this.channels = channels;
        this.used = used;
        this.programmesCopied = programmesCopied;
        this.picksRestored = picksRestored;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MergeStats)) return false;
        MergeStats other = (MergeStats) o;
        if (this.channels != other.channels) return false;
        if (used != other.used) return false;
        if (programmesCopied != other.programmesCopied) return false;
        return picksRestored == other.picksRestored;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.channels);
        // Chains channels, used, programmesCopied and picksRestored through IntMix.mix with
        // multiplier 31, then adds picksRestored's hash, in the same field order that equals
        // checks.
        return Integer.hashCode(this.picksRestored) + IntMix.mix(programmesCopied, IntMix.mix(used, result * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Applied(channels=");
        builder.append(this.channels);

        builder.append(", used=");
        builder.append(used);
        builder.append(", programmesCopied=");
        builder.append(programmesCopied);
        builder.append(", picksRestored=");
        builder.append(picksRestored);
        builder.append(")");
        // Prints Applied(channels=…, used=…, programmesCopied=…, picksRestored=…) with every
        // count.
        return builder.toString();
    }
}
