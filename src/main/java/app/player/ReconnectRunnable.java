/*
 * A task that, when run, decides what to do about a stopped stream according to its StopReason. It
 * first clears the player's lookup markers if they belong to this session, then returns early when
 * the session is stale or superseded. Otherwise it does one of three things: ordinal 0 resets
 * player state and shows the other-TV card (OtherTv), ordinals 2 and 3 give up with the error card
 * (PlayBlocked) after enough stalls, and ordinal 1 retries the same playlist with a fresh StreamRetryJob. It reads and writes
 * LivePlayer fields with no locking of its own.
 */
package app.player;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Playlist;

public final class ReconnectRunnable implements Runnable {
    public final LivePlayer host;
    public final long sessionId;
    public final StopReason reason;
    public final int attempt;
    public final String label;
    public final Channel tile;
    public final Playlist tileInfo;
    public final int flags;

    public ReconnectRunnable(LivePlayer livePlayer, long sessionId, StopReason stopReason, int attempt, String label, Channel channel, Playlist playlist, int flags) {
        this.host = livePlayer;
        this.sessionId = sessionId;
        this.reason = stopReason;
        this.attempt = attempt;
        this.label = label;
        this.tile = channel;
        this.tileInfo = playlist;
        this.flags = flags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LivePlayer livePlayer = this.host;
        long sessionId = this.sessionId;
        StopReason stopReason = this.reason;
        int attempt = this.attempt;
        String label = this.label;
        Channel channel = this.tile;
        Playlist playlist = this.tileInfo;
        int flags = this.flags;
        // The lookup markers are cleared whenever they match this session, even if the checks
        // below then return.
        if (livePlayer.lookupAt == sessionId) {
            livePlayer.lookupAt = -1L;
            livePlayer.lookupJob = null;
        }
        // The task is stale once generation has moved on. For any reason other than OTHER_TV, it
        // is also dropped while this session is the pending or retry session.
        if (sessionId != livePlayer.generation || ((livePlayer.pendingSessionId == sessionId || livePlayer.retryStartAt == sessionId) && stopReason != StopReason.OTHER_TV)) {
            return;
        }
        // Only OTHER_TV ignores openTries. For example, a task for attempt 2 is dropped once
        // openTries is 3.
        if (stopReason != StopReason.OTHER_TV && livePlayer.openTries != attempt) {
            return;
        }
        switch (stopReason.ordinal()) {
            case 0:
                // Cancels the pending job with null, then resets every pending and retry marker
                // and scheduled callback. The playback state becomes an OtherTv for this tile
                // and label.
                l4.l0_2 jobHandle = livePlayer.pendingJob;
                if (jobHandle != null) {
                    jobHandle.c(null);
                }
                livePlayer.pendingSessionId = -1L;
                livePlayer.retryStartAt = -1L;
                livePlayer.openPending = false;
                livePlayer.lockGeneration = -1L;
                livePlayer.clearScheduledSwitch();
                livePlayer.handler.removeCallbacks(livePlayer.connectTimeout);
                livePlayer.handler.removeCallbacks(livePlayer.reconnectTask);
                livePlayer.statusText.k(null, "");
                livePlayer.playbackState.k(null, new OtherTv(channel, label));
                return;
            case 2:
            case 3:
                // Returns with no action while stalls, flags and reconnect attempts are all under
                // their limits. For example, stallCount 1, flags 0 and 2 of 5 reconnects returns
                // here.
                if (livePlayer.stallCount < 2 && flags < 2 && livePlayer.reconnectAttempts < livePlayer.maxReconnects) {
                    return;
                }
                livePlayer.lockGeneration = -1L;
                // The switch and the connect timeout are cleared only when isPauseCurrent holds.
                // The reconnect task is removed either way.
                if (livePlayer.isPauseCurrent()) {
                    livePlayer.clearScheduledSwitch();
                    livePlayer.handler.removeCallbacks(livePlayer.connectTimeout);
                }
                livePlayer.handler.removeCallbacks(livePlayer.reconnectTask);
                livePlayer.releaseCardSlot();
                livePlayer.statusText.k(null, "");
                livePlayer.playbackState.k(null, PlayBlocked.INSTANCE);
                // Of the two reasons handled here, only CHANNEL_DEAD reports the channel as
                // unreachable.
                if (stopReason == StopReason.CHANNEL_DEAD) {
                    livePlayer.reportUnreachable();
                }
                return;
            case 1:
                // Allows at most three reclaim retries. With reconnectCount at 3, the limit is
                // shown instead of retrying.
                if (livePlayer.reconnectCount >= 3) {
                    livePlayer.showConnectionLimit(playlist, "self-held reclaim exhausted");
                    return;
                }
                // When the playlist's slots are full, the live slot is released and the limit is
                // shown, with no retry.
                if (LivePlayer.isSlotFull(playlist.id)) {
                    livePlayer.releaseLiveSlot("self-held-reclaim");
                    livePlayer.showConnectionLimit(playlist, "self-held reclaim stopped, the tiles fill the login");
                    return;
                }
                int nextAttempt = livePlayer.reconnectCount + 1;
                livePlayer.reconnectCount = nextAttempt;
                // The generation is read before the job is built and is passed to it.
                long generation = livePlayer.generation;
                livePlayer.handler.removeCallbacks(livePlayer.reconnectTask);
                livePlayer.statusText.k(null, "Reconnecting\u2026");
                livePlayer.playbackState.j(null);
                livePlayer.releaseLiveSlot("self-held-reclaim");
                livePlayer.beginPlaylist(playlist.id);
                livePlayer.tickBudget = 0L;
                StreamRetryJob streamRetryJob = new StreamRetryJob(generation, livePlayer, playlist, nextAttempt, channel, null);
                l4.B_2.x(AppState.scope, s4.d_2.l, null, streamRetryJob, 2);
                return;
            default:
                // Reached only for an ordinal outside 0 to 3.
                throw new G3.f_2(0);
        }
    }
}
