/*
 * Runs one deferred player action chosen by kind. Kind 3 clears the on-screen message. Kinds 0 and
 * 1 reload the current channel with true and -1, if one exists. Kind 2 releases playback only in
 * preview mode. Any other kind handles the network coming back: it reconnects when playback looks
 * stalled.
 */
package app.player;

import app.crash.CrashReporter;
import app.epg.Channel;

public final class ReconnectTask implements Runnable {
    public final int kind;
    public final ChannelPlayer player;

    public ReconnectTask(final ChannelPlayer channelPlayer, final int kind) {
        this.kind = kind;
        this.player = channelPlayer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                this.player.osdMessage.j(null);
                return;
            }
            case 1: {
                final Channel currentChannel2 = this.player.currentChannel;
                if (currentChannel2 != null) {
                    this.player.loadChannelSafely(currentChannel2, true, -1L);
                }
                return;
            }
            case 0: {
                final Channel currentChannel3 = this.player.currentChannel;
                if (currentChannel3 != null) {
                    this.player.loadChannelSafely(currentChannel3, true, -1L);
                }
                return;
            }
            case 2: {
                if (this.player.previewMode) {
                    this.player.releasePlayback();
                }
                return;
            }
            default: {
                final ChannelPlayer player = this.player;
                // Reconnect is considered only when no channel change is pending, some channel is
                // requested or current, playerLazy.a() holds, and no timeshift is active.
                if (player.pendingChannel == null && (player.requestedChannel != null || player.currentChannel != null)
                        && ((K3.e) player.playerLazy).a() && player.timeshift == null) {
                    Object value;
                    try {
                        // playback state 1: player is idle
                        value = ((x1.A_2) player.getPlayer()).I() == 1;
                    } catch (final Throwable t) {
                        // If reading the state throws, the player counts as not idle, so only the
                        // status message or loading flag can still trigger a reconnect.
                        value = android.support.v4.media.session.b_2.w(t);
                    }
                    final Boolean fallback = Boolean.FALSE;
                    final boolean idle = (Boolean) (value instanceof K3.j_2 ? fallback : value);
                    // The && binds tighter than ||, so the loading flag counts only outside
                    // preview mode, while a non-empty status message or an idle player counts in
                    // any mode.
                    if (((CharSequence) player.statusMessage.getValue()).length() > 0 || idle
                            || (Boolean) player.loadingFlag.getValue() && !player.previewMode) {
                        CrashReporter.INSTANCE.log("player", "network back: reconnect");
                        // Recorded playback reloads its channel with false instead of calling
                        // retryCurrent.
                        if (player.recordedPlayback) {
                            final Channel currentChannel4 = player.currentChannel;
                            if (currentChannel4 != null) {
                                player.loadChannelSafely(currentChannel4, false, -1L);
                            }
                        } else {
                            player.retryCurrent();
                        }
                    }
                }
                return;
            }
        }
    }
}
