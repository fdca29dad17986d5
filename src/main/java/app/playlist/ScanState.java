/*
 * Holds a scan's attempt count and its active and completed flags; the constructor takes attempts,
 * then a label, then both flags.
 */
package app.playlist;

public final class ScanState {
    public final boolean isActive;
    public final boolean isCompleted;
    public final int attempts;

    public ScanState(int attempts, String label, boolean isActive, boolean isCompleted) {
        this.isActive = isActive;
        this.isCompleted = isCompleted;
        this.attempts = attempts;
    }
}
