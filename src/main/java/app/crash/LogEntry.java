/*
 * Immutable record of one log item: status, time, label, priority, retry count, size, modification
 * time and a WorkTask. SortComparator kind 2 orders entries by timeMs.
 */
package app.crash;

public final class LogEntry {
    public final int status;
    public final long timeMs;
    public final String label;
    public final int priority;
    public final int retries;
    public final long sizeBytes;
    public final long lastModifiedMs;
    public final WorkTask task;

    public LogEntry(int status, long timeMs, String label, int priority, int retries, long sizeBytes, long lastModifiedMs, WorkTask task) {
        this.status = status;
        this.timeMs = timeMs;
        this.label = label;
        this.priority = priority;
        this.retries = retries;
        this.sizeBytes = sizeBytes;
        this.lastModifiedMs = lastModifiedMs;
        this.task = task;
    }
}
