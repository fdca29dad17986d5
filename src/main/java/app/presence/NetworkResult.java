/*
 * Represents a presence request that never produced an HTTP response, wrapping the thrown
 * exception; equality, hashing and text form all follow that exception alone.
 */
package app.presence;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResult extends PresenceResult {
    public final Exception cause;

    public NetworkResult(Exception exc) {
        this.cause = exc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.cause, ((NetworkResult) obj).cause);
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Net(e=" + this.cause + ")";
    }
}
