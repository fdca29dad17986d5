/*
 * An immutable snapshot of timeshift playback: the preparing and paused flags, behind, window and
 * position times in milliseconds, and a liveLost flag. Equality, hashing and text all cover every
 * field, including error, so two snapshots holding the same values compare equal and hash alike.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class TimeshiftState {
    public final boolean preparing, paused;
    public final long behindMs, windowMs, positionMs;
    public final boolean liveLost;
    public final String error;

    public TimeshiftState(boolean preparing, boolean paused, long behindMs, long windowMs, long positionMs, boolean liveLost) {
        this.preparing = preparing;
        this.paused = paused;
        this.behindMs = behindMs;
        this.windowMs = windowMs;
        this.positionMs = positionMs;
        this.liveLost = liveLost;
        // The only constructor sets error to null, so every instance built here compares and
        // hashes with a null error.
        this.error = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeshiftState)) {
            return false;
        }
        TimeshiftState other = (TimeshiftState) obj;
        if (this.preparing != other.preparing) {
            return false;
        }
        if (this.paused != other.paused) {
            return false;
        }
        if (this.behindMs != other.behindMs) {
            return false;
        }
        if (this.windowMs != other.windowMs) {
            return false;
        }
        if (this.positionMs != other.positionMs) {
            return false;
        }
        return this.liveLost == other.liveLost && Intrinsics.areEqual(this.error, other.error);
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same order in which
        // equals compares them.
        int result = Y3.j_2.c(Y3.j_2.b(Y3.j_2.b(Y3.j_2.b(Y3.j_2.c(Boolean.hashCode(preparing) * 31, 31, paused), 31,
                behindMs), 31, windowMs), 31, positionMs), 31, liveLost);
        String error = this.error;
        // A null error adds 0 to the hash.
        return result + (error == null ? 0 : error.hashCode());
    }

    public String toString() {
        return "Timeshift(preparing=" + this.preparing + ", paused=" + this.paused + ", behindMs=" + this.behindMs + ", windowMs=" + this.windowMs + ", positionMs=" + this.positionMs + ", liveLost=" + this.liveLost + ", error=" + this.error + ")";
    }
}
