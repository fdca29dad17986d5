/*
 * Reads frame counts on a background HandlerThread named tytv-framecount, created lazily by
 * whichever of requestFrameCounts or setSource needs it first and shared afterwards. setSource
 * wraps a new media source in a PlayerHolder, resets the last count and timestamp, and schedules
 * the periodic tick once. requestFrameCounts hands a list of holders to that thread, or answers at
 * once with unknown counts. Once released is set, neither method does any further work.
 */
package app.player;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import app.work.dispatch.DispatchTask;
import app.work.periodic.PeriodicTask;

import java.util.Iterator;
import java.util.List;

public final class FrameCounter {
    public volatile PlayerHolder holder;
    /**
     * Holds -1 until a source is set, and again after the source is cleared.
     */
    public volatile int lastCount;
    public volatile long lastFrameTime;
    public Handler handler;
    public HandlerThread thread;
    public x1.g source;
    public final long intervalMs = 1000;
    public boolean scheduled;
    public volatile boolean released;

    public FrameCounter() {
        this.lastCount = -1;
    }

    public final PeriodicTask tick = new PeriodicTask(4, this);

    public final void requestFrameCounts(List players, functions.Function1 callback) {
        if (this.released) {
            return;
        }
        Iterator it = players.iterator();
        PlayerHolder holder = null;
        // The first non-null holder is enough to start the work; the whole list, nulls included,
        // is posted with the callback in a DispatchTask on the handler thread.
        while (it.hasNext()) {
            holder = (PlayerHolder) it.next();
            if (holder != null) {
                if (this.handler == null) {
                    HandlerThread thread = new HandlerThread("tytv-framecount");
                    thread.start();
                    this.thread = thread;
                    this.handler = new Handler(thread.getLooper());
                }
                this.handler.post(new DispatchTask(this, players, callback, 1));
                return;
            }
        }
        // No holder to read from: report every count as unknown
        int size = players.size();
        int[] counts = new int[size];
        for (int index = 0; index < size; index++) {
            counts[index] = -1;
        }
        // An empty list yields an empty array; on this path the callback runs synchronously on the
        // caller's thread.
        callback.invoke(counts);
    }

    public final void setSource(x1.g mediaSource) {
        // Passing the current source again changes nothing; the source field is updated even after
        // release, but the holder is not.
        if (mediaSource != this.source) {
            this.source = mediaSource;
            PlayerHolder playerHolder = mediaSource != null ? new PlayerHolder(mediaSource) : null;
            if (this.released) {
                return;
            }
            if (playerHolder != this.holder) {
                this.holder = playerHolder;
                this.lastCount = playerHolder != null ? playerHolder.player.e_2 : -1;
                this.lastFrameTime = SystemClock.elapsedRealtime();
            }
            // scheduled keeps the tick posted only once across source changes; clearing the source
            // does not unschedule it.
            if (playerHolder == null || this.scheduled) {
                return;
            }
            this.scheduled = true;
            Handler handler = this.handler;
            if (handler == null) {
                HandlerThread thread = new HandlerThread("tytv-framecount");
                thread.start();
                this.thread = thread;
                handler = this.handler = new Handler(thread.getLooper());
            }
            handler.postDelayed(this.tick, this.intervalMs);
        }
    }
}
