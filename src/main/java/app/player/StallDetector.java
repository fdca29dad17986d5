/*
 * Holds timing state across repeated evaluate calls, so one instance serves one playback and every
 * call must use the same clock. The 8000 thresholds are milliseconds.
 */
package app.player;

// Player stall check: reports a stall through the stuck callback and reports playback as frozen
// when the chunk or track id has not changed for 8 seconds while playing.
public final class StallDetector {
    public long maxPositionTime;
    public long lastPosition;

    public long sameFrameSince;
    public long maxPosition;
    public long lastChunkId = -1L;

    public int lastTrackId = -1;
    public long sameDataSince;

    public final PlaybackState evaluate(long now, long position, boolean playing, long chunkId, int trackId,
                                 b4.e isStuck, b4.c_2 onBuffering) {
        c4.k_2.e(isStuck, "stuck");
        c4.k_2.e(onBuffering, "onBuffering");
        // While lastPosition is 0, the high-water mark simply follows position on each call.
        if (position > this.maxPosition) {
            this.maxPosition = position;
            this.maxPositionTime = now;
        }
        if (this.lastPosition == 0L) {
            this.maxPosition = position;
            this.maxPositionTime = now;
        }
        // With lastPosition set, isStuck gets now - lastPosition and the time since position last
        // rose. A true answer clears lastPosition and returns STALLED before any freeze check.
        if (this.lastPosition > 0L) {
            long v5 = now - this.lastPosition;
            onBuffering.b(v5);
            if (((Boolean) isStuck.invoke(v5, now - this.maxPositionTime)).booleanValue()) {
                this.lastPosition = 0L;
                return PlaybackState.STALLED;
            }
        }
        // Paused playback restarts both freeze timers, so a pause never counts toward a freeze.
        if (!playing) {
            resetTimers(now);
            return PlaybackState.OK;
        }
        if (chunkId != this.lastChunkId) {
            this.lastChunkId = chunkId;
            this.sameFrameSince = now;
        }
        if (trackId != this.lastTrackId) {
            this.lastTrackId = trackId;
            this.sameDataSince = now;
        }
        boolean v6 = now - this.sameFrameSince > 8000L;
        // A negative trackId turns off the track check. For example, an unchanged chunkId from now
        // 1000 to now 9001 gives 8001 > 8000, so the result is FROZE.
        boolean v7 = trackId >= 0 && now - this.sameDataSince > 8000L;
        return (v6 || v7) ? PlaybackState.FROZE : PlaybackState.OK;
    }

    public final void resetTimers(long now) {
        this.lastChunkId = -1L;
        this.sameFrameSince = now;
        this.lastTrackId = -1;
        this.sameDataSince = now;
    }
}
