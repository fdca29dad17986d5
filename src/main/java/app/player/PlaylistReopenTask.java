/*
 * Logs that an open is waiting on a previous close, quoting LivePlayer.maxStreamsFor for the
 * playlist's a field. It then posts a DeferredSetTask with reopenDelay, player and url to the
 * player's handler and does no waiting itself.
 */
package app.player;

import android.util.Log;

import app.playlist.Playlist;

public final class PlaylistReopenTask implements b4.a_2 {
    public final LivePlayer player;
    public final long reopenDelay;
    public final Playlist playlist;
    public final String url;

    public PlaylistReopenTask(LivePlayer player, Playlist playlist, long reopenDelay, String url) {
        this.player = player;
        this.playlist = playlist;
        this.reopenDelay = reopenDelay;
        this.url = url;
    }

    @Override
    public final Object a() {
        String source = this.playlist.id;
        // Throws if player is null, before anything is logged.
        this.player.getClass();
        Log.i("TYTV", "open waiting on previous close (playlist limit " + LivePlayer.maxStreamsFor(source) + ")");
        this.player.handler.post(new DeferredSetTask(this.reopenDelay, this.player, this.url, 1));
        return N3.p_2.a;
    }
}
