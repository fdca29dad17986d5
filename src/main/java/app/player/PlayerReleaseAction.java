/*
 * Two teardown callbacks that share a PlayerHolder and a state holder; which one runs depends on
 * the constructor used.
 */
package app.player;

import android.os.Handler;

import app.crash.CrashReporter;
import app.epg.Channel;

/**
 * Player teardown callbacks. Variant 0 cancels the pending job and, unless the
 * playback is recorded or a preview, parks the current channel in the
 * background; variant 1 clears the state and releases a preview player.
 */
public final class PlayerReleaseAction implements X3.a_2 {
    public final int variant;

    public final I.Z_2 state;

    public final PlayerHolder player;

    /**
     * Taking the state first selects variant 1; the constructor below takes the player first and
     * selects variant 0.
     */
    public PlayerReleaseAction(I.Z_2 state, PlayerHolder player) {
        this.variant = 1;
        this.state = state;
        this.player = player;
    }

    public PlayerReleaseAction(PlayerHolder player, I.Z_2 state) {
        this.variant = 0;
        this.player = player;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (variant) {
        case 0: {
            h4.c0_2 job = (h4.c0_2) this.state.getValue();
            if (job != null) {
                job.c(null);
            }
            PlayerHolder playerHolder = this.player;
            // Recorded and preview playback are never parked, and neither is a player without a
            // requested or current channel. The job cancel above runs in every case.
            if (playerHolder.recordedPlayback || playerHolder.previewMode) {
                return K3.o_2.a;
            }
            Channel channel = playerHolder.requestedChannel;
            if (channel == null) {
                channel = playerHolder.currentChannel;
            }
            if (channel == null) {
                return K3.o_2.a;
            }
            // requestedChannel is preferred over currentChannel. DeferredAction variant 0 later
            // reloads this pendingChannel and clears it. The force-reload and retry callbacks are
            // removed before the channel fields are cleared.
            playerHolder.pendingChannel = channel;
            Handler mainHandler = playerHolder.mainHandler;
            mainHandler.removeCallbacks(playerHolder.forceReloadTask);
            playerHolder.stopTimeshift();
            mainHandler.removeCallbacks(playerHolder.retryRunnable);
            playerHolder.currentChannel = null;
            playerHolder.requestedChannel = null;
            playerHolder.backupChannels = null;
            playerHolder.backupLabel.j(null);
            k4.P_2 statusMessage = playerHolder.statusMessage;
            statusMessage.getClass();
            statusMessage.k(null, "");
            // The player call is wrapped and any Throwable goes to b_2.w, so the breadcrumb line
            // is still reached.
            try {
                ((x1.A_2) playerHolder.getPlayer()).c0();
            } catch (Throwable th) {
                android.support.v4.media.session.b_2.w(th);
            }
            CrashReporter.INSTANCE.addBreadcrumb("player", "parked (background)");
            return K3.o_2.a;
        }
        default: {
            PlayerHolder playerHolder2 = this.player;
            // The state is cleared before releasePlayback, so it is null even if the release
            // throws. Players not in preview mode are not released here.
            this.state.setValue(null);
            try {
                if (playerHolder2.previewMode) {
                    playerHolder2.releasePlayback();
                }
            } catch (Throwable th2) {
                android.support.v4.media.session.b_2.w(th2);
            }
            return K3.o_2.a;
        }
        }
    }
}
