/*
 * One queued player release: the batch it belongs to (source), its place in the batch (priority),
 * the dispose action (null once dropped), when a release thread took it, and whether it is done
 * with (stopRequested: released, dropped or abandoned).
 */
package app.player;

public final class StreamWorker {
    public final ReleaseItem source;
    public final int priority;
    public DisposeAction action;
    public long startedAt;
    public volatile boolean stopRequested;

    public StreamWorker(ReleaseItem source, int priority, DisposeAction action) {
        this.source = source;
        this.priority = priority;
        this.action = action;
    }
}
