/*
 * Immutable record of a fetch's state: the last failure, how many failures have happened, the last
 * attempt and last success times, whether the server returned nothing, and whether a fetch is
 * running. Instances are never changed; callers build a new one directly, from the masked short
 * constructor, or through copy$default. Equality, hashing and the text form all cover the same six
 * fields in the same order.
 */
package app.playlist;

import app.screens.ComposeUtils;
import app.util.IntMix;

public final class Status {
    public final Failure failure;
    public final int failures;
    public final long lastAttempt;
    public final long lastOk;
    public final boolean emptyFromServer;
    public final boolean fetching;

    public Status(Failure failure, int failures, long lastAttempt, long lastOk, boolean emptyFromServer, boolean fetching) {
        this.failure = failure;
        this.failures = failures;
        this.lastAttempt = lastAttempt;
        this.lastOk = lastOk;
        this.emptyFromServer = emptyFromServer;
        this.fetching = fetching;
    }

    /** No fetch yet: no failure, nothing attempted or fetched, not fetching. */
    public Status() {
        this(null, 0, 0L, 0L, false, false);
    }

    // A set bit 8 or 16 in the mask selects the default for lastOk or emptyFromServer.
    public Status(int mask, long lastOk, boolean emptyFromServer) {
        // The other fields always start at no failure, zero failures, lastAttempt 0 and fetching
        // false. For example, mask 8 with lastOk 500 gives lastOk 0, while mask 0 keeps 500.
        this(null, 0, 0L, (mask & 8) != 0 ? 0L : lastOk, (mask & 16) != 0 ? false : emptyFromServer, false);
    }

    /**
     * Each set bit keeps the field from status instead of the argument: 1 keeps failure, 2 keeps
     * failures, 4 keeps lastAttempt. The fetching argument is always used, and lastOk and
     * emptyFromServer are always copied from status. So mask 7 with fetching true copies
     * everything except that it turns fetching on.
     */
    public static Status copy$default(Status status, Failure failure, int failures, long lastAttempt, boolean fetching, int mask) {
        if ((mask & 1) != 0) {
            failure = status.failure;
        }
        if ((mask & 2) != 0) {
            failures = status.failures;
        }
        if ((mask & 4) != 0) {
            lastAttempt = status.lastAttempt;
        }
        return new Status(failure, failures, lastAttempt, status.lastOk, status.emptyFromServer, fetching);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        if (!c4.k_2.a(this.failure, status.failure)) {
            return false;
        }
        if (this.failures != status.failures) {
            return false;
        }
        if (this.lastAttempt != status.lastAttempt) {
            return false;
        }
        if (this.lastOk != status.lastOk) {
            return false;
        }
        if (this.emptyFromServer != status.emptyFromServer) {
            return false;
        }
        return this.fetching == status.fetching;
    }

    @Override
    public final int hashCode() {
        Failure failure = this.failure;
        // Starts from the failure hash (0 when failure is null) times 31, then folds in failures,
        // lastAttempt, lastOk and emptyFromServer, passing 31 at each step. It adds the fetching
        // hash last, so statuses that are equal under equals hash alike.
        return Boolean.hashCode(this.fetching) + ComposeUtils.hashBoolean(ComposeUtils.hashLong(ComposeUtils.hashLong(IntMix.hashInt(this.failures, (failure == null ? 0 : failure.hashCode()) * 31, 31), 31, this.lastAttempt), 31, this.lastOk), 31, this.emptyFromServer);
    }

    @Override
    public final String toString() {
        return "Status(failure=" + this.failure + ", failures=" + this.failures + ", lastAttempt=" + this.lastAttempt + ", lastOk=" + this.lastOk + ", emptyFromServer=" + this.emptyFromServer + ", fetching=" + this.fetching + ")";
    }
}
