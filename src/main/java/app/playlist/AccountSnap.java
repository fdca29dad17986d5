/*
 * An immutable snapshot of an account: a status string, a connection limit, an active connection
 * count and an optional expiry. It is compared and hashed by value over all four fields.
 */
package app.playlist;

import c4.Intrinsics;
import app.util.IntMix;

public final class AccountSnap {

    public final String status;

    public final int maxConnections;

    public final int activeCons;

    /**
     * The expiry is boxed so it can be absent. Both equals and hashCode accept null, and a null
     * expiry adds 0 to the hash.
     */
    public final Long expDate;

    public AccountSnap(String status, int maxConnections, int activeCons, Long expDate) {
        this.status = status;
        this.maxConnections = maxConnections;
        this.activeCons = activeCons;
        this.expDate = expDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSnap)) {
            return false;
        }
        AccountSnap accountSnap = (AccountSnap) other;
        if (!Intrinsics.areEqual(this.status, accountSnap.status)) {
            return false;
        }
        if (this.maxConnections != accountSnap.maxConnections) {
            return false;
        }
        if (this.activeCons != accountSnap.activeCons) {
            return false;
        }
        return Intrinsics.areEqual(this.expDate, accountSnap.expDate);
    }

    @Override
    public final int hashCode() {
        // status is dereferenced without a check, so it must not be null. maxConnections and then
        // activeCons are folded in after it with multiplier 31.
        int mixed = IntMix.mixInt(this.activeCons, IntMix.mixInt(this.maxConnections, this.status.hashCode() * 31, 31), 31);
        Long expDate = this.expDate;
        return mixed + (expDate == null ? 0 : expDate.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountSnap(status=" + this.status + ", maxConnections=" + this.maxConnections + ", activeCons=" + this.activeCons + ", expDate=" + this.expDate + ")";
    }
}
