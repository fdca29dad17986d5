/*
 * A host's block after refusals: how many failures in a row, when it may be tried again, and when
 * the entry was last renewed. RetryBackoff makes them; HostBlockTracker reads retryAt.
 */
package app.playlist;

public final class BackoffEntry {
    public final int failures;
    public final long retryAt;
    public final long updatedAt;

    public BackoffEntry(int failures, long retryAt, long updatedAt) {
        this.failures = failures;
        this.retryAt = retryAt;
        this.updatedAt = updatedAt;
    }
}
