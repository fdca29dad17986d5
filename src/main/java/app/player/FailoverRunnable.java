/*
 * The end of a backup lookup (TileFilterAndPost), on the player's handler: when the tune it was made for is still
 * the one playing, the same-named channels found (less those of skipPlaylistId, a playlist whose connection limit
 * refused the tune) become the tune's backups and the next one plays (a new generation, so that the refused tune's
 * pending steps find themselves stale). Nothing found leaves an empty list, so the error path goes on without one.
 */
package app.player;

import app.playlist.Channel;

import java.util.ArrayList;
import java.util.List;

public final class FailoverRunnable implements Runnable {
    public final LivePlayer host;
    public final Channel source;
    public final long token;
    public final String skipPlaylistId;
    public final boolean fromDeadline;
    public final List found;
    public final List tried;

    public FailoverRunnable(LivePlayer host, Channel source, long token, String skipPlaylistId, boolean fromDeadline,
            List found, List tried) {
        this.host = host;
        this.source = source;
        this.token = token;
        this.skipPlaylistId = skipPlaylistId;
        this.fromDeadline = fromDeadline;
        this.found = found;
        this.tried = tried;
    }

    @Override
    public void run() {
        LivePlayer p = host;
        p.backupSearching = false;
        if (p.released.get() || token != p.generation || p.primaryChannel != source) return;
        List<Channel> backups = new ArrayList<>();
        for (Object o : found) {
            Channel c = (Channel) o;
            if (skipPlaylistId == null || !skipPlaylistId.equals(c.playlistId)) backups.add(c);
        }
        p.backups = backups;
        p.backupIndex = 0;
        if (backups.isEmpty()) return;
        android.util.Log.i("TYTV", "backups of " + source.name + ": " + backups.size() + " (" + tried.size() + " tried)");
        p.limitSeen = skipPlaylistId != null;
        p.lookupAt = -1L;
        p.handler.removeCallbacks(p.reconnectTask);
        p.reconnectDueAt = -1L;
        p.switchedAt = p.bumpGeneration();
        p.failOver(fromDeadline);
    }
}
