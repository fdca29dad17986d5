/*
 * A player release thread (kind 6, the one PlayerReleaser starts): it takes the queued releases
 * one by one, disposes each player off the main thread and marks it done, and ends when the queue
 * stays empty. A release that the watch thread abandoned as stuck no longer counts this thread.
 */
package app.work.dispatch;

import android.os.SystemClock;

import app.player.DisposeAction;
import app.player.ReleaseWatch;
import app.player.StreamWorker;

public final class ReleaseTask implements Runnable {
    public final int kind;

    public ReleaseTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        while (true) {
            StreamWorker job;
            synchronized (ReleaseWatch.lock) {
                job = (StreamWorker) ReleaseWatch.pending.pollFirst();
                if (job == null) {
                    ReleaseWatch.count--;
                    ReleaseWatch.lock.notifyAll();
                    return;
                }
                ReleaseWatch.queued.decrementAndGet();
                job.startedAt = SystemClock.elapsedRealtime();
                ReleaseWatch.retained.add(job);
            }
            DisposeAction action = job.action;
            try {
                if (action != null) action.dispose();
            } catch (Throwable error) {
                ReleaseWatch.workerSink.b("release: " + job.source.label + " failed (" + error.getClass().getSimpleName() + ")");
            }
            long tookMs = SystemClock.elapsedRealtime() - job.startedAt;
            synchronized (ReleaseWatch.lock) {
                ReleaseWatch.retained.remove(job);
                boolean abandoned = job.stopRequested;
                if (!abandoned) {
                    job.source.endMs = Math.max(job.source.endMs, tookMs);
                    ReleaseWatch.finishItem(job, "released in " + tookMs + " ms");
                }
                ReleaseWatch.lock.notifyAll();
                // The watch thread stopped counting this thread when it abandoned the release.
                if (abandoned) return;
            }
        }
    }
}
