/*
 * An UpdateResult variant carrying the last error seen. Two values are equal when their errors are
 * equal, and a null error hashes to 0.
 */
package app.playlist;

import c4.Intrinsics;

public final class AllFailed extends UpdateResult {
    public final Throwable lastError;

    public AllFailed(Throwable th) {
        this.lastError = th;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllFailed)) {
            return false;
        }
        AllFailed allFailed = (AllFailed) other;
        if (!Intrinsics.areEqual(this.lastError, allFailed.lastError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.lastError == null ? 0 : this.lastError.hashCode();
    }

    public String toString() {
        // toString labels the field lastErr, not lastError.
        return "AllFailed(lastErr=" + this.lastError + ")";
    }
}
