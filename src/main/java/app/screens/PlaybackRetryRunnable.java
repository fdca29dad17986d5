/*
 * Runs after a multiview tile's playback stops, and either ends the tile with a status message or
 * schedules another start with a delay. It acts only while the tile is not destroyed and its
 * generation still equals the token captured at construction. The ordinal of the stop reason picks
 * the branch, and an ordinal outside 0 to 3 throws DecodeException.
 */
package app.screens;

import android.os.SystemClock;
import android.support.v4.media.session.b_2;

import app.crash.DecodeException;
import app.player.ConnLimitDiagnostics;
import app.player.StopReason;
import app.playlist.ErrorMessages2;
import app.playlist.Playlist;
import java.util.List;

public final class PlaybackRetryRunnable implements Runnable {
    public final MultiViewTile playback;
    public final int token;
    public final StopReason failure;
    public final Playlist info;
    public final long startTime;

    public PlaybackRetryRunnable(MultiViewTile playback, int token, StopReason failure, Playlist info, long startTime) {
        this.playback = playback;
        this.token = token;
        this.failure = failure;
        this.info = info;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        MultiViewTile mt = this.playback;
        if (mt.destroyed) return;
        int expected = mt.generation;
        int actual = this.token;
        // A mismatch means startToken changed after this runnable was built, so the tile is left
        // untouched.
        if (expected != actual) return;
        mt.recoveryPaused = false;
        int reason = this.failure.ordinal();
        switch (reason) {
            case 0:
                mt.stopWithStatus("This playlist is playing on another TV.");
                break;
            case 1:
                // Retry counts 0, 1 and 2 each schedule a start. At count 3 the tile stops with
                // the connection limit message.
                if (mt.retryCount >= 3) {
                    mt.stopWithStatus(ErrorMessages2.connectionLimitMessage(this.info.name));
                } else {
                    List delays = ConnLimitDiagnostics.retryDelaysMs;
                    int lastIndex = O3.p_2.P(delays);
                    int idx = mt.retryCount;
                    // Counts beyond the index returned by P keep using the entry at that index, so
                    // the last delay repeats.
                    int pos = idx <= lastIndex ? idx : lastIndex;
                    long delayMs = ((Number) delays.get(pos)).longValue();
                    long startedAt = this.startTime;
                    mt.retryCount = idx + 1;
                    // Playback, stall, error and seek state are cleared so the next attempt starts
                    // without leftovers from the failed one.
                    mt.reconnected = false;
                    mt.restarted = false;
                    mt.stallDetected = false;
                    mt.stallCount = 0;
                    mt.lastErrorCode = null;
                    mt.errorHandled = false;
                    mt.pendingSeek = null;
                    mt.seekAttempts = 0;
                    long now = SystemClock.elapsedRealtime();
                    // The delay counts from startTime, not from now. Example: with a 2000 ms entry
                    // and 500 ms already elapsed, 1500 and 0 go to b_2.w.
                    long delay = b_2.w(delayMs + startedAt - now, 0L);
                    mt.scheduleStart(mt.currentTile, delay, now - startedAt);
                }
                break;
            case 2:
            case 3:
                mt.stopWithStatus(ErrorMessages2.playbackErrorMessage(null, this.info.name, false));
                break;
            default:
                throw new DecodeException(0);
        }
    }
}
