/*
 * Runs one of three checks against a MultiViewTile, chosen by mode. Mode 0 performs a scheduled
 * start: unless the tile is destroyed or not started, it either stops with a connection-limit
 * status or starts playback. Mode 1 is a stall check that, at most once every five seconds,
 * reschedules the base channel with a playback-error status. Any other mode only sets pendingFlag,
 * which loosens mode 1's restart test.
 */
package app.screens;

import android.os.SystemClock;

import app.player.SourceRegistry;
import app.playlist.ErrorMessages2;

import java.util.ArrayList;
import java.util.Set;

public final class PlaybackWatchdog implements Runnable {
    public final int mode;
    public final MultiViewTile player;

    public PlaybackWatchdog(MultiViewTile player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void run() {
        MultiViewTile tile = this.player;
        switch (mode) {
            case 0: {
                // Cleared before any early return. Mode 1 skips while startScheduled is set, so
                // clearing it here lets mode 1 act again.
                tile.startScheduled = false;
                if (tile.destroyed || !tile.started) {
                    return;
                }
                ArrayList sessions = SourceRegistry.tiles;
                // Stops with the limit message when isWithinLimit holds for the playlist but no
                // free connection is left for it.
                if (SourceRegistry.isWithinLimit(tile, tile.currentTile.playlistId) && !tile.hasFreeConnection(tile.currentTile.playlistId)) {
                    Set keys = ErrorMessages2.httpErrorCodes;
                    tile.stopWithStatus(ErrorMessages2.connectionLimitMessage(MultiViewTile.lookupLabel(tile.currentTile.playlistId)));
                    return;
                }
                tile.startPlayback();
                return;
            }
            case 1: {
                MultiViewTile tile1 = this.player;
                if (tile1.destroyed || tile1.playbackPending || tile1.startScheduled || tile1.searchingBackup || tile1.recoveryPaused) {
                    return;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                boolean hasStatus = tile1.getStatusText().length() > 0;
                media.pipeline.B_2 engine = tile1.exoPlayer;
                boolean idle = engine.M() == 1;
                boolean buffering = engine.M() == 2;
                boolean pendingFlag = tile1.pendingFlag;
                boolean failed = tile1.errorHandled;
                long sinceLastChecked = elapsedRealtime - tile1.lastChecked;
                boolean shouldRestart;
                // For example, lastChecked 10000 and now 14000 give 4000 ms, so nothing restarts,
                // and a failed tile never restarts. With pendingFlag set, status text, idle or
                // buffering all qualify; without it, idle alone does not.
                if (!failed && sinceLastChecked >= 5000L) {
                    shouldRestart = hasStatus || idle || buffering;
                    if (!pendingFlag) {
                        shouldRestart = hasStatus || buffering;
                    }
                } else {
                    shouldRestart = false;
                }
                if (!shouldRestart) {
                    return;
                }
                if (!tile1.started) {
                    ArrayList sessions = SourceRegistry.tiles;
                    // A tile that has not started yet is restarted only when SourceRegistry allows
                    // it and a connection is free. It then switches to the base channel.
                    if (!SourceRegistry.isWithinLimit(tile1, tile1.baseChannel.playlistId) || !tile1.hasFreeConnection(tile1.baseChannel.playlistId)) {
                        return;
                    }
                    tile1.currentTile = tile1.baseChannel;
                    tile1.started = true;
                }
                // lastChecked moves forward, so the next restart waits another five seconds, and
                // pendingFlag is consumed.
                tile1.lastChecked = elapsedRealtime;
                tile1.pendingFlag = false;
                tile1.resetState();
                Set keys = ErrorMessages2.httpErrorCodes;
                tile1.setStatusText(ErrorMessages2.playbackErrorMessage(null, MultiViewTile.lookupLabel(tile1.baseChannel.playlistId), true));
                tile1.scheduleStart(tile1.baseChannel, 0L, 0L);
                return;
            }
            default: {
                tile.pendingFlag = true;
                return;
            }
        }
    }
}
