/*
 * Immutable reading from one connection check: a status text plus the active and maximum
 * connection counts, with value equality over all three. describeConnLimit prints it as
 * active/max, for example 3/2, and shows status unless it is blank.
 */
package app.player;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.util.IntMix;

public final class Snap {
    public final String status;
    public final int activeCons;
    public final int maxConnections;

    /**
     * Argument order differs from field order: the two counts come first and status last.
     */
    public Snap(int activeCons, int maxConnections, String status) {
        this.status = status;
        this.activeCons = activeCons;
        this.maxConnections = maxConnections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snap)) {
            return false;
        }
        Snap snap = (Snap) other;
        if (!Intrinsics.areEqual(status, snap.status)) {
            return false;
        }
        if (activeCons != snap.activeCons) {
            return false;
        }
        return maxConnections == snap.maxConnections;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, status is dereferenced here without a null check, so it must be non-null
        // for hashCode to return.
        int result = this.status.hashCode() * 31;
        int combined = IntMix.hashInt(activeCons, result, 31);
        return Integer.hashCode(maxConnections) + combined;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendIntAndClose(new StringBuilder("Snap(status=").append(status)
                .append(", activeCons=").append(activeCons).append(", maxConnections="), maxConnections, ")");
    }
}
