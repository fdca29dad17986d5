/*
 * The start and stop times ActionFunction writes into a recording's copy.
 */
package app.dvr;

public final class RecordingPadding {
    public final long startMs;
    public final long stopMs;

    public RecordingPadding(long startMs, long stopMs) {
        this.startMs = startMs;
        this.stopMs = stopMs;
    }
}
