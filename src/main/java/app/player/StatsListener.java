/*
 * Load-event listener that feeds a LivePlayer's transfer statistics. Only c does any work,
 * stamping lastTransferAt and adding i to feTick; the other callbacks are empty.
 */
package app.player;

import android.os.SystemClock;

public final class StatsListener implements u1.A_2 {
    public final LivePlayer stats;

    public StatsListener(LivePlayer livePlayer) {
        this.stats = livePlayer;
    }

    @Override
    public final void c(u1.c_2 source, u1.l_2 loadEventInfo, boolean z, int i) {
        // Remember when data last arrived and count the bytes
        if (i > 0) {
            LivePlayer livePlayer = this.stats;
            // elapsedRealtime is monotonic and keeps counting through deep sleep, so the time
            // since lastTransferAt is not affected by wall-clock changes.
            livePlayer.lastTransferAt = SystemClock.elapsedRealtime();
            // addAndGet keeps the running total atomic even if c is called from several loader
            // threads.
            livePlayer.feTick.addAndGet(i);
            livePlayer.tuneBytes.addAndGet(i);
        }
    }

    @Override
    public final void d(u1.c_2 source, u1.l_2 loadEventInfo) {
    }

    @Override
    public final void b(u1.c_2 source, u1.l_2 loadEventInfo, boolean z) {
    }

    @Override
    public final void a(u1.c_2 source, u1.l_2 loadEventInfo, boolean z) {
    }
}
