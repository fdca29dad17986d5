/*
 * Turns player errors and state changes for one multiview tile into recovery, status text and
 * shared bookkeeping. a tests an error against a fixed order of cases and returns once one handles
 * it: code 1002, the 4001..4005 group, a one-time restart on a J1.n0_2 cause, a 407
 * connection-limit retry, a refused-status stop, and finally generic recovery. d feeds playback
 * states into the stall timer and the freeze meter. q (the first frame shown) marks the tile busy and
 * reports it through extraCallback; a tile out of decoders is reported through callback.
 */
package app.screens;

import android.os.SystemClock;
import android.util.Log;

import app.progress.ByteMeter;
import app.player.ConnLimitDiagnostics;
import app.player.SourceRegistry;
import app.player.StallDetector;
import app.playlist.AppState;
import app.playlist.HostBlockTracker;
import app.playlist.ErrorMessages2;
import app.playlist.Playlist;
import app.playlist.ProviderErrors;
import app.playlist.ProviderStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerErrorListener implements p1.H_2 {
    public final MultiViewTile this$0;

    public PlayerErrorListener(MultiViewTile multiviewTile) {
        this.this$0 = multiviewTile;
    }

    @Override
    public final void a(p1.D_2 error) {
        MultiViewTile multiviewTile = this.this$0;
        // Errors that arrive before the tile has started are ignored.
        if (multiviewTile.started) {
            multiviewTile.setLoading(false);
            int errorCode = error.j;
            if (errorCode == 1002) {
                media.pipeline.B_2 player = multiviewTile.exoPlayer;
                player.getClass();
                // This code is handled on the player alone, with no status text or recovery, and
                // the method returns before the other branches.
                player.n(player.D(), -9223372036854775807L, false);
                player.T();
                player.l();
                return;
            }
            // These codes set playbackPending, cancel recovery, release this tile's active slot
            // and hand the tile to onPlaybackStart instead of retrying.
            if (O3.I_2.a0(new Integer[]{4001, 4002, 4003, 4004, 4005}).contains(errorCode)) {
                multiviewTile.playbackPending = true;
                multiviewTile.cancelRecovery();
                multiviewTile.setStatusText("This box ran out of video decoders for another stream");
                multiviewTile.unregisterActive();
                multiviewTile.callback.b(multiviewTile);
                return;
            }
            // Walks the cause chain; the first matching cause allows one restart
            Iterator causes = j4.k_2.L(error, new UiLambda(0)).iterator();
            while (causes.hasNext()) {
                if (!(causes.next() instanceof J1.n0_2)) {
                    continue;
                }
                if (!multiviewTile.skipMimeCheck) {
                    multiviewTile.skipMimeCheck = true;
                    Set httpErrorCodes = ErrorMessages2.httpErrorCodes;
                    multiviewTile.setStatusText(ErrorMessages2.playbackErrorMessage(null, MultiViewTile.lookupLabel(multiviewTile.currentTile.playlistId), true));
                    multiviewTile.scheduleStart(multiviewTile.currentTile, 0L, 0L);
                    return;
                }
                // A matching cause found once skipMimeCheck is already set ends the scan, and the
                // error falls through to the HTTP handling below.
                break;
            }
            List retryDelays = ConnLimitDiagnostics.retryDelaysMs;
            Integer status = ConnLimitDiagnostics.findHttpStatus(error);
            // A 407 that is not a proxy sign-in takes the connection-limit path. A repeat while
            // recovering is dropped, so only one retry runs at a time.
            if (status != null && status.intValue() == 407 && !ConnLimitDiagnostics.isProxyAuthRequired(error)) {
                if (multiviewTile.recoveryPaused) {
                    return;
                }
                multiviewTile.errorHandled = true;
                // pendingTileIndex holds the status 407, and that value is what handleRecovery
                // receives when no playlist is found.
                multiviewTile.lastErrorCode = 407;
                multiviewTile.updateFreezeDetector();
                HostBlockTracker.INSTANCE.recordResponse(407, multiviewTile.currentTile.url);
                AppState appState = AppState.INSTANCE;
                Playlist playlist = AppState.findPlaylist(multiviewTile.currentTile);
                if (playlist == null) {
                    multiviewTile.handleRecovery(multiviewTile.lastErrorCode);
                    return;
                }
                String playlistId = playlist.id;
                // With no free connection for this playlist, the tile stops with the limit message
                // instead of retrying.
                if (!multiviewTile.hasFreeConnection(playlistId)) {
                    multiviewTile.stopWithStatus(ErrorMessages2.connectionLimitMessage(playlist.name));
                    return;
                }
                // The player is released and the playlist marked as requested before the retry
                // starts. recovering is set before the launch, so the guard above catches later
                // 407s.
                multiviewTile.releasePlayer();
                SourceRegistry.markRequested(playlistId);
                long now = SystemClock.elapsedRealtime();
                multiviewTile.recoveryPaused = true;
                multiviewTile.setStatusText(ErrorMessages2.playbackErrorMessage(null, playlist.name, true));
                // The incremented generation and the elapsedRealtime timestamp go to
                // ConnectionLimitRetry, which is launched on AppState.scope and kept in backupJob.
                int generation = multiviewTile.generation + 1;
                multiviewTile.generation = generation;
                multiviewTile.backupJob = l4.B_2.x(AppState.scope, s4.d_2.l, null, new ConnectionLimitRetry(multiviewTile.currentTile, playlist, multiviewTile, generation, now, null), 2);
                return;
            }
            boolean proxyAuth = ConnLimitDiagnostics.isProxyAuthRequired(error);
            if (proxyAuth) {
                Log.i("StreamBox", "multiview: tile http 407 from an HTTP proxy (proxy sign-in), not the connection limit");
            }
            Integer httpStatus = ConnLimitDiagnostics.findHttpStatus(error);
            // For refused statuses the playlist is looked up again by id. A message from
            // refusalMessage stops the tile; a missing playlist or a null message falls through to
            // generic recovery.
            if (ProviderErrors.isRefusedStatus(httpStatus)) {
                Iterator it = ((Iterable) ((o4.P_2) AppState.playlists).getValue()).iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Playlist) match).id, multiviewTile.currentTile.playlistId)) {
                        break;
                    }
                }
                Playlist playlist = (Playlist) match;
                String message = null;
                if (playlist != null) {
                    Set refusedStatuses = ProviderErrors.refusedStatuses;
                    ProviderStatus providerStatus = AppState.computeStatus(AppState.INSTANCE, playlist);
                    String name = playlist.name;
                    if (ProviderErrors.isRefusedStatus(httpStatus)) {
                        message = ProviderErrors.statusMessage(providerStatus, name);
                    }
                }
                if (message != null) {
                    multiviewTile.stopWithStatus(message);
                    return;
                }
            }
            // For a proxy sign-in 407, null is passed in place of the status; otherwise the parsed
            // status goes through, and it may itself be null.
            multiviewTile.handleRecovery(!proxyAuth ? httpStatus : null);
        }
    }

    @Override
    public final void d(int state) {
        boolean buffering = false;
        MultiViewTile multiviewTile = this.this$0;
        StallDetector stallDetector = multiviewTile.stallDetector;
        if (state == 2) {
            buffering = true;
        }
        long now = SystemClock.elapsedRealtime();
        stallDetector.getClass();
        // State 2 stamps lastPosition with the current clock, and any other state sets it to 0.
        // The timers are reset on every state change.
        stallDetector.lastPosition = buffering ? now : 0L;
        stallDetector.resetTimers(now);
        if (state == 3) {
            multiviewTile.setLoading(true);
            multiviewTile.setStatusText("");
            long position = multiviewTile.exoPlayer.F();
            ByteMeter byteMeter = multiviewTile.progressMeter;
            // A negative baseline means the meter has no reference yet, so the first ready state
            // seeds it through w(position, 0). Later ready states call update instead.
            if (byteMeter.lastPosition < 0) {
                byteMeter.lastPosition = android.support.v4.media.session.b_2.w(position, 0L);
            } else {
                byteMeter.update(position);
            }
            multiviewTile.retryScheduled = true;
            multiviewTile.stallDetected = false;
            multiviewTile.retryCount = 0;
            // The working URL is saved for the channel only when it differs from the base URL. Any
            // failure goes to b_2.I, so the rest of the ready handling still completes.
            if (!Intrinsics.areEqual(multiviewTile.currentTile.url, multiviewTile.baseChannel.url)) {
                try {
                    AppState appState = AppState.INSTANCE;
                    AppState.getStore().saveWorkingUrl(multiviewTile.baseChannel.getUrlKey(), multiviewTile.currentTile.url);
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.I(th);
                }
            }
        }
        // State 4 always triggers recovery with no status.
        if (state == 4) {
            multiviewTile.handleRecovery(null);
        }
    }

    @Override
    public final void q() {
        MultiViewTile multiviewTile = this.this$0;
        multiviewTile.isBusy.setValue(Boolean.TRUE);
        multiviewTile.extraCallback.b(multiviewTile);
    }
}
