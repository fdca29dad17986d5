/*
 * Deferred retry for a failed stream. run always clears backupSearching. It then acts only if the
 * player's primary channel is still the same Channel object. With matching failure time and under
 * 10 seconds elapsed, the saved backup list is restored before the error is handled; otherwise the
 * error is handled with the backups left alone.
 */
package app.player;

import android.os.SystemClock;

import app.playlist.Channel;

import java.util.ArrayList;

public final class DelayedRetryRunnable implements Runnable {
    public final LivePlayer player;
    public final Channel token;
    public final long position;
    public final String url;
    public final boolean flag;
    public final ArrayList tracks;

    public DelayedRetryRunnable(LivePlayer player, Channel channel, long failStart, String url, boolean flag, ArrayList arrayList) {
        this.player = player;
        this.token = channel;
        this.position = failStart;
        this.url = url;
        this.flag = flag;
        this.tracks = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.player.backupSearching = false;
        // Reference comparison: a switch to any other Channel object turns the run into a no-op,
        // apart from the flag cleared above.
        if (this.player.primaryChannel == this.token) {
            long failStart = this.player.failStart;
            long position = this.position;
            String url = this.url;
            boolean flag = this.flag;
            // For example, failStart 5000 equals position and the clock reads 12000, so 7000 ms is
            // under 10000 and the backups are restored first.
            if (failStart != position || SystemClock.elapsedRealtime() - this.player.failStart >= 10000) {
                this.player.onStreamError(url, flag);
            } else {
                this.player.backups = PlayerScreen.copyOf(this.tracks);
                this.player.onStreamError(url, flag);
            }
        }
    }
}
