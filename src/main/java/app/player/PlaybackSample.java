/*
 * Plain mutable record of one playback reading; progress may be null.
 */
package app.player;

public final class PlaybackSample {
    public int retries;
    public long timestampMs;
    public boolean completed;
    public Float progress;
    public long durationMs;
}
