/*
 * Volatile fields make each write visible to reads on other threads.
 */
package app.player;

/** Retry bookkeeping, read and written from more than one thread. */
public final class RetryState {
    public volatile boolean inProgress;
    public volatile int retryCount;
    public volatile long lastAttemptMillis;
}
