/*
 * Delayed start of a channel load for one generation of the player. It first clears
 * playGeneration. If the channel isn't live and its playlist still has room for another tile, it
 * starts playlist presence, records the tune, loads the channel and may schedule a follow-up
 * ZapRunnable. Otherwise it only loads the channel.
 */
package app.player;

import android.os.SystemClock;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Playlist;
import app.presence.PlaylistPresenceManager;
import c4.Intrinsics;

public final class PlaylistLoadTask implements Runnable {
    public final long generation;
    public final LivePlayer host;
    public final Channel source;
    public final long delayMs;
    public final Playlist entry;

    public PlaylistLoadTask(long generation, LivePlayer host, Channel source, long delay, Playlist entry) {
        this.generation = generation;
        this.host = host;
        this.source = source;
        this.delayMs = delay;
        this.entry = entry;
    }

    @Override
    public final void run() {
        long myGeneration = this.generation;
        LivePlayer host = this.host;
        Channel source = this.source;
        long channelDelay = this.delayMs;
        Playlist playlist = this.entry;
        // A task from a different generation does nothing.
        if (myGeneration == host.generation) {
            host.playGeneration = -1L;
            if (!PlayerScreen.isLive(source, false)) {
                String playlistId = source.playlistId;
                int count = SourceRegistry.activeTasksFor(playlistId).size();
                int i;
                // Room means no started tiles, no positive allowance, or fewer tiles than the
                // allowance. For example, 2 tiles with an allowance of 2 take the plain load path
                // below.
                if (count <= 0 || (i = AppState.getConnectionAllowance(playlistId)) <= 0 || count < i) {
                    if (playlist != null) {
                        PlaylistPresenceManager.startPlaylist(playlist);
                    }
                    host.tuneTracker.record(source.name, host.getSource(), null);
                    boolean rapid;
                    // rapid is read before loadChannel runs, and a missing openedAt counts as time
                    // 0. Example: a playlist marked live that was opened 12 s ago gives rapid =
                    // true.
                    if (playlist != null && Intrinsics.areEqual(host.wasLive.get(playlist.id), Boolean.TRUE)) {
                        long now = SystemClock.elapsedRealtime();
                        Long openedAt = (Long) host.openedAt.get(playlist.id);
                        rapid = now - (openedAt != null ? openedAt.longValue() : 0L) < 20000L;
                    } else {
                        rapid = false;
                    }
                    host.loadChannel(source, false, channelDelay);
                    // This applies only to playlists allowing at most one stream: the pending task
                    // is cancelled and replaced by a ZapRunnable posted 6 s later.
                    if (playlist != null && LivePlayer.maxStreamsFor(playlist.id) <= 1 && rapid) {
                        host.cancelPendingTask();
                        host.pendingTask = new ZapRunnable(host, source, host.switchedAt, playlist, 1);
                        host.handler.postDelayed(host.pendingTask, 6000L);
                    }
                    return;
                }
            }
            host.loadChannel(source, false, channelDelay);
        }
    }
}
