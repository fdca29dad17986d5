/*
 * Process-wide bookkeeping for releasing players, held in static fields shared by every caller.
 * startWatchdog starts at most one daemon watch thread. finishItem marks a worker's entry as
 * released and queues its ReleaseItem on finished once that item's countdown reaches zero.
 * formatSummary builds the one-line report.
 */
package app.player;

import app.screens.ComposeUtils;

import app.work.dispatch.BackgroundTask;

import app.dvr.TransformFunction;

import c4.k_2;

import O3.I_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReleaseWatch {
    public static final AtomicInteger started = new AtomicInteger(0);
    public static final AtomicInteger released = new AtomicInteger(0);
    public static final AtomicInteger abandoned = new AtomicInteger(0);
    /** Releases waiting in pending for a worker. */
    public static final AtomicInteger queued = new AtomicInteger(0);
    public static Thread watchThread;
    public static int count;
    public static volatile TransformFunction workerSink = new TransformFunction(9);
    public static volatile TransformFunction mainSink = new TransformFunction(10);
    /** Labels printed as they are on a release log line; any other label is reported as "other". */
    public static final Set<String> SAFE_LABELS = I_2.a0(new String[]{"multiview", "pip", "main"});
    public static final Object lock = new Object();
    public static final ArrayDeque pending = new ArrayDeque<>();
    public static final ArrayList retained = new ArrayList<>();
    public static final ArrayDeque<ReleaseItem> finished = new ArrayDeque<>();
    public static final AtomicInteger threadIds = new AtomicInteger(0);

    public static void startWatchdog() {
        if (watchThread != null) {
            return;
        }
        // The thread name takes a fresh number from threadIds on every attempt, so a retry after a
        // failed start gets a new name.
        Thread thread = new Thread(new BackgroundTask(7), ComposeUtils.threadName("tytv-release-watch-", threadIds.incrementAndGet()));
        // As a daemon, the watch thread does not keep the process alive on exit.
        thread.setDaemon(true);
        watchThread = thread;
        try {
            thread.start();
        } catch (Throwable th) {
            // Clearing the field on failure lets a later call try again instead of returning early
            // on a thread that never ran.
            watchThread = null;
            throw th;
        }
    }

    public static void finishItem(StreamWorker worker, String reason) {
        // stopRequested makes repeated calls for one worker count, log and decrement only once.
        if (worker.stopRequested) {
            return;
        }
        worker.stopRequested = true;
        worker.source.abandoned.incrementAndGet();
        released.incrementAndGet();
        TransformFunction sink = workerSink;
        ReleaseItem releaseItem = worker.source;
        // priority is shown 1-based, so priority 0 of a 3-item batch logs item 1/3.
        sink.b("release: " + releaseItem.label + " item " + (worker.priority + 1) + "/" + releaseItem.total + " " + reason);
        ReleaseItem releaseItem2 = worker.source;
        int i = releaseItem2.remaining - 1;
        releaseItem2.remaining = i;
        if (i == 0) {
            finished.addLast(releaseItem2);
        }
    }

    /** Builds the one-line release summary; unknown labels are reported as "other". */
    public static String formatSummary(String label, int items, long mainMs, long workerMaxMs, int abandoned2, int fallback) {
        // For example, ("pip", 2, 15, 40, 1, 0) gives TYTV_RELEASE label=pip items=2 main_ms=15
        // worker_ms_max=40 abandoned=1 fallback=0.
        k_2.e(label, "label");
        return "TYTV_RELEASE label=" + (!SAFE_LABELS.contains(label) ? "other" : label) + " items=" + items + " main_ms=" + mainMs + " worker_ms_max=" + workerMaxMs + " abandoned=" + abandoned2 + " fallback=" + fallback;
    }
}
