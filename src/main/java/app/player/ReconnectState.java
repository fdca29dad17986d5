/*
 * The figures of one release batch (its ReleaseItem's owner): how many players it had, when it
 * began (System.nanoTime), how many were released on the caller's thread and how many workers
 * were abandoned as stuck.
 */
package app.player;

public final class ReconnectState {
    public int total;
    public long startNanos;
    public int releasedInline;
    public int abandoned;
}
