/*
 * Holds the result of ExpiryUtils.expiryState: the kind, the expiry date in epoch seconds, whole
 * days left, and where the date came from. Equality covers all four fields, so callers can tell
 * whether a recomputed state actually changed.
 */
package app.playlist;

import app.util.IntMix;
import app.screens.ComposeUtils;

public final class ExpiryState {
    public final long expDate;
    public final ExpiryKind kind;
    public final ExpirySource source;
    public final int daysLeft;

    public ExpiryState(ExpiryKind kind, long expDate, int daysLeft, ExpirySource source) {
        this.kind = kind;
        this.expDate = expDate;
        this.daysLeft = daysLeft;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiryState)) {
            return false;
        }
        ExpiryState expiryState = (ExpiryState) obj;
        return this.kind == expiryState.kind && this.expDate == expiryState.expDate && this.daysLeft == expiryState.daysLeft && this.source == expiryState.source;
    }

    @Override
    public int hashCode() {
        // Folds kind, expDate, daysLeft and source in that order, matching the fields equals
        // compares.
        int hash = ComposeUtils.hashLong(this.kind.hashCode() * 31, 31, this.expDate);
        return this.source.hashCode() + IntMix.hashInt(this.daysLeft, hash, 31);
    }

    @Override
    public String toString() {
        return "ExpiryState(kind=" + this.kind + ", expDate=" + this.expDate + ", daysLeft=" + this.daysLeft + ", source=" + this.source + ")";
    }
}
