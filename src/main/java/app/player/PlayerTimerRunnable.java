/*
 * Runs one of the player's delayed checks, chosen by kind and guarded by value. Each branch first
 * compares value with a generation or stamp on its target and does nothing if the target has moved
 * on. Kinds 0 to 5 act on a LivePlayer, reading and writing its counters, status flows and
 * handler. Any other kind acts on a MultiViewTile. Kind 1 reopens a silent live socket within a
 * budget of four opens and re-arms the connect timeout.
 */
package app.player;

import app.screens.MultiViewTile;

import android.os.SystemClock;
import android.util.Log;

import app.playlist.Channel;

import media.pipeline.PlayerEngine;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One of the player's delayed checks. {@code kind} picks the check and {@code value} is the
 * generation or stamp it was posted for, so a check that has gone stale does nothing.
 */
public final class PlayerTimerRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 to 5 cast the target to LivePlayer, any other value to
     * MultiViewTile.
     */
    public final int kind;

    /**
     * Cast in run according to kind, so a target of the wrong type throws ClassCastException.
     */
    public final Object target;

    /**
     * Compared with generation, playGeneration, metrics.generation or the tile's
     * callTracker.generation, depending on kind.
     */
    public final long value;

    public PlayerTimerRunnable(int kind, long value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            if (kind == 1) {
                // A silent live socket: reopen it while the reconnect budget lasts.
                LivePlayer pc = (LivePlayer) target;
                if (value != pc.generation) return;
                // Only live, in-place playback reconnects here; a released, VOD, preview or
                // timeshift session is left alone.
                if (pc.released.get() || pc.isVod || pc.previewing || pc.timeshiftPaused || pc.timeshift != null) {
                    return;
                }
                final Channel channel = pc.channel;
                if (channel == null) return;
                if (pc.canReconnectInPlace(channel)) {
                    if (pc.openPending) return;
                    // Checking isInitialized first avoids creating the player only to query it; a
                    // player whose engineState() is 1 is also skipped.
                    if (!((Lazy) pc.player).isInitialized()) return;
                    if (((PlayerEngine) pc.getPlayer()).engineState() == 1) return;
                    pc.sampleBitrate();
                    long now = SystemClock.elapsedRealtime();
                    // Stall time and the stall-reopened mark are recorded before the verdict, so
                    // even a dead-channel outcome leaves them set.
                    pc.lastStallAt = now;
                    pc.openedAt.put(channel.playlistId, now);
                    pc.stallReopened.put(channel.playlistId, Boolean.TRUE);
                    boolean backupsOnly = pc.backupsOnly;
                    int failCount = pc.failCount;
                    // Example: not backupsOnly with failCount 0 gives DELAYED, and the open below
                    // raises failCount to 1; the next silent check sees 1 and shows the no-video
                    // card. With backupsOnly, failCount never rises, so only the four-open budget
                    // limits retries.
                    ReconnectVerdict policyVerdict = !backupsOnly && failCount >= 1
                            ? ReconnectVerdict.CHANNEL_DEAD
                            : ReconnectVerdict.DELAYED;
                    if (policyVerdict == ReconnectVerdict.CHANNEL_DEAD) {
                        pc.showNoVideoCard("silent again after the one reconnect");
                        return;
                    }
                    // The fifth silent check finds openCount at 4 and stops: no-video card when
                    // refusedCount is 0, refused card otherwise.
                    if (pc.openCount < 4) {
                        pc.openCount++;
                        if (!backupsOnly) {
                            pc.failCount = failCount + 1;
                        }
                    } else {
                        if (pc.refusedCount == 0) {
                            pc.showNoVideoCard("reconnect budget used up");
                            return;
                        }
                        pc.showRefusedCard();
                        return;
                    }
                    // Closes the silent stream, then resets refusal state and cancels the pending
                    // still-opening check so the new attempt starts clean.
                    pc.stopPlayback();
                    pc.retryStartAt = pc.generation;
                    pc.refusedGen = -1L;
                    pc.handler.removeCallbacks(pc.stillOpeningTask);
                    pc.refusedCount = 0;
                    MutableStateFlow stStatus = pc.statusText;
                    MutableStateFlow loadFlag = pc.loadingFlag;
                    // Status is overwritten only while loading with no playback state and either
                    // no message or the slow-provider message, so other messages stay visible.
                    if ((Boolean) loadFlag.getValue() && pc.playbackState.getValue() == null
                            && (((CharSequence) stStatus.getValue()).length() == 0
                            || Intrinsics.areEqual(stStatus.getValue(), "Your provider is sending this channel slowly"))) {
                        Channel primary = pc.primaryChannel;
                        // Prefers the primary channel's name, cut to 40 characters.
                        Channel reconnectShown = primary != null ? primary : channel;
                        String channelName = reconnectShown.name;
                        stStatus.setValue("Reconnecting " + StringsKt.take(channelName, 40) + " \u2026");
                    }
                    if (!pc.outcomeReported) {
                        // Removing before posting keeps a single connect timeout pending, now due
                        // 17 s from here; skipped once an outcome has been reported.
                        pc.handler.removeCallbacks(pc.connectTimeout);
                        pc.handler.postDelayed(pc.connectTimeout, 17000L);
                    }
                    // Opens the same channel again 4 s later, unless a newer tune has come since.
                    pc.handler.postDelayed(() -> {
                        if (value == pc.generation) pc.loadChannel(channel, true, -1L);
                    }, 4000L);
                    Log.i("TYTV", "1-screen silent socket: closed, reopening " + 4000L + "ms later (open " + pc.openCount + " of 4)");
                }
            } else if (kind == 2) {
                LivePlayer pc = (LivePlayer) target;
                // Cleared before the generation test, so even a stale check releases the scheduled
                // switch.
                pc.scheduledSwitch = null;
                if (value != pc.generation) return;
                if (pc.isPauseCurrent()) {
                    pc.reclaimAbandoned(false);
                }
            } else if (kind == 3) {
                LivePlayer pc = (LivePlayer) target;
                if (pc.playGeneration != value) {
                    return;
                }
                // -1 marks no pending play generation; only the matching check clears it.
                pc.playGeneration = -1L;
            } else if (kind == 4) {
                // When still current and no outcome is reported, the connect timeout is replaced
                // by one due 13 s from now.
                if (value != ((LivePlayer) target).generation || ((LivePlayer) target).outcomeReported) {
                    return;
                }
                ((LivePlayer) target).handler.removeCallbacks(((LivePlayer) target).connectTimeout);
                ((LivePlayer) target).handler.postDelayed(((LivePlayer) target).connectTimeout, 13000L);
            } else if (kind == 5) {
                if (value != ((LivePlayer) target).generation) {
                    return;
                }
                ((LivePlayer) target).statusText.setValue("");
            } else {
                MultiViewTile tile = (MultiViewTile) target;
                // The tile must be live, started and still on the session stamp this check was
                // posted for.
                if (tile.destroyed || !tile.started || tile.callTracker.generation != value) {
                    return;
                }
                tile.markLineBusy();
            }
        } else {
            LivePlayer pc = (LivePlayer) target;
            Channel channel = pc.channel;
            // Closes and refuses only when the open stamp is unchanged, the controller is not
            // released and the channel has a usable stream.
            if (!pc.released.get() && pc.metrics.generation == value && channel != null && PlayerScreen.hasUsableStream(channel, pc.isVod)) {
                pc.closeAndRefuse(channel);
            }
        }
    }

    /**
     * Sets the same fields as the other constructor, with the arguments reordered and the target
     * typed as LivePlayer.
     */
    public PlayerTimerRunnable(long value, LivePlayer target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
}
