/*
 * Immutable result holding a status text with active and maximum connection counts, equal to
 * another only when all three match.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.util.IntMix;

public final class ConnectionStatus extends ConnectionResult {
    public final int activeConnections;
    public final int maxConnections;
    public final String status;

    public ConnectionStatus(int activeConnections, int maxConnections, String status) {
        this.status = status;
        this.activeConnections = activeConnections;
        this.maxConnections = maxConnections;
    }

    @Override
    public final String toString() {
        // Prints "Ok(" and labels the active count "activeCons", so the text differs from the
        // field names.
        StringBuilder sb = new StringBuilder("Ok(status=");
        sb.append(this.status);
        sb.append(", activeCons=");
        sb.append(this.activeConnections);
        sb.append(", maxConnections=");
        return PrefsWriter.appendIntAndEnd(sb, this.maxConnections, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus other = (ConnectionStatus) obj;
        if (!c4.k_2.a(this.status, other.status) || this.activeConnections != other.activeConnections || this.maxConnections != other.maxConnections) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields that equals compares, so equal instances hash alike; status is
        // dereferenced here and must be non-null before hashing.
        return Integer.hashCode(this.maxConnections) + IntMix.mixIntHash(this.activeConnections, this.status.hashCode() * 31, 31);
    }
}
