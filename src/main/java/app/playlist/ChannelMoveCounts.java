/*
 * Value holder for four counts from moving saved channels, which it turns into one summary
 * sentence for the user; equality and hashing cover all four counts.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;

public final class ChannelMoveCounts {
    public final int remapped;
    public final int matched;
    public final int unchanged;
    public final int unmatched;

    public ChannelMoveCounts(int remapped, int matched, int unchanged, int unmatched) {
        this.remapped = remapped;
        this.matched = matched;
        this.unchanged = unchanged;
        this.unmatched = unmatched;
    }

    public final String describe() {
        String message;
        // Only the all-zero case gets the fixed message; any nonzero count takes the other branch.
        if (this.remapped + this.matched + this.unchanged + this.unmatched == 0) {
            message = "No saved channels to move.";
        } else {
            // Each slot is null when its count is zero, so with remapped 2 and unmatched 1 only
            // the first and last slots carry text; slot order is remapped, matched, unchanged,
            // unmatched.
            String[] parts = new String[]{this.remapped > 0 ? ComposeUtils.countText(this.remapped, " moved to the new login") : null, this.matched > 0 ? ComposeUtils.countText(this.matched, " matched by name") : null, this.unchanged > 0 ? ComposeUtils.countText(this.unchanged, " unchanged") : null, this.unmatched > 0 ? ComposeUtils.countText(this.unmatched, " not found (kept)") : null};
            // The slots go through O3.p_2.R and then to O3.o_2.s0 with a comma-space argument,
            // placed between a fixed prefix and a closing period.
            message = PrefsWriter.concat("Saved channels (favorites, recents, backups): ", O3.o_2.s0(O3.p_2.R(parts), ", ", null, null, null, 62), ".");
        }

        return message;
    }

    @Override
    public final String toString() {
        return "Counts(remapped=" + this.remapped + ", matched=" + this.matched + ", unchanged=" + this.unchanged + ", unmatched=" + this.unmatched + ")";
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.remapped);
        // Integer.hashCode returns the value itself, so counts (1, 0, 0, 0) hash to
        // ((1*31+0)*31+0)*31+0 = 29791.
        hash = (hash * 31 + Integer.hashCode(this.matched)) * 31 + Integer.hashCode(this.unchanged);
        hash = hash * 31 + Integer.hashCode(this.unmatched);
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ChannelMoveCounts) {
                ChannelMoveCounts that = (ChannelMoveCounts) other;
                if (this.remapped == that.remapped && this.matched == that.matched && this.unchanged == that.unchanged && this.unmatched == that.unmatched) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
