/*
 * A repeating step of the app (kind 4, the one built, is FrameCounter's tick): it reads the
 * rendered-frame count of the counter's decoder, stamps lastFrameTime when the count moved on,
 * and runs again after the interval while the counter has a source and is not released.
 */
package app.work.periodic;

import android.os.SystemClock;

import app.player.FrameCounter;
import app.player.PlayerHolder;

public final class PeriodicTask implements Runnable {
    public final int kind;
    public final FrameCounter counter;

    public PeriodicTask(int kind, FrameCounter counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public void run() {
        FrameCounter c = this.counter;
        PlayerHolder holder = c.holder;
        if (c.released || holder == null) {
            c.scheduled = false;
            return;
        }
        int count = x1.g.of(holder.player.real, holder.player).e_2;
        if (count != c.lastCount) {
            c.lastCount = count;
            c.lastFrameTime = SystemClock.elapsedRealtime();
        }
        c.handler.postDelayed(this, c.intervalMs);
    }
}
