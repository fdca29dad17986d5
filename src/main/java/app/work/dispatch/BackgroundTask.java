/*
 * The player release watch thread (kind 7, the one ReleaseWatch starts): while releases are queued
 * or running it abandons those running past their batch's budget (so another thread may start),
 * and reports each finished batch with its summary line and opens its latch.
 */
package app.work.dispatch;

import android.os.SystemClock;

import app.player.ReleaseItem;
import app.player.ReleaseWatch;
import app.player.StreamWorker;

import java.util.ArrayList;

/**
 * Each pass abandons overdue jobs and drains finished batches under ReleaseWatch.lock, then
 * reports them outside it, then waits.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<ReleaseItem> done = new ArrayList<>();
        while (true) {
            synchronized (ReleaseWatch.lock) {
                long now = SystemClock.elapsedRealtime();
                // Iterates over a copy, so removing abandoned jobs from retained inside the loop
                // does not disturb the iteration.
                for (Object o : new ArrayList<>(ReleaseWatch.retained)) {
                    StreamWorker job = (StreamWorker) o;
                    // A job not asked to stop is abandoned once past its source's budget: with
                    // budgetMs 3000, startedAt 10000 and now 13500, 3500 > 3000, and the summary
                    // reads "stuck for 3500 ms, abandoned".
                    if (!job.stopRequested && now - job.startedAt > job.source.budgetMs) {
                        ReleaseWatch.abandoned.incrementAndGet();
                        if (job.source.owner != null) job.source.owner.abandoned++;
                        ReleaseWatch.retained.remove(job);
                        ReleaseWatch.count--;
                        ReleaseWatch.finishItem(job, "stuck for " + (now - job.startedAt) + " ms, abandoned");
                    }
                }
                while (!ReleaseWatch.finished.isEmpty()) done.add(ReleaseWatch.finished.pollFirst());
                // The thread clears watchThread and ends only when nothing was drained this pass
                // and no release is pending or running.
                if (done.isEmpty() && ReleaseWatch.pending.isEmpty() && ReleaseWatch.retained.isEmpty()) {
                    ReleaseWatch.watchThread = null;
                    return;
                }
            }
            // Sinks and latches run after the lock is released; counts come from the owner batch
            // when present, else the item's own total with zero abandoned and inline.
            for (ReleaseItem item : done) {
                int inline = item.owner != null ? item.owner.releasedInline : 0;
                int abandoned = item.owner != null ? item.owner.abandoned : 0;
                item.sink.b(ReleaseWatch.formatSummary(item.label, item.owner != null ? item.owner.total : item.total, item.startMs, item.endMs, abandoned, inline));
                item.latch.countDown();
            }
            done.clear();
            try {
                synchronized (ReleaseWatch.lock) {
                    // Waits up to 250 ms, less if the lock is notified, before the next pass.
                    ReleaseWatch.lock.wait(250L);
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
