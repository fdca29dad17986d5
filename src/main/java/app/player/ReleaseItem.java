/*
 * Record of one release batch: its label, item count, time budget, owner, log sink, latch and a
 * shared abandoned counter, plus mutable timing fields and a countdown of items still open.
 */
package app.player;

import c4.k_2;

import app.dvr.TransformFunction;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReleaseItem {
    public final String label;
    public final int total;
    public final long budgetMs;
    public final ReconnectState owner;
    public final TransformFunction sink;
    public final CountDownLatch latch;
    public final AtomicInteger abandoned;
    public long startMs;
    public long endMs;
    public int remaining;

    public ReleaseItem(String label, int total, long budgetMs, ReconnectState owner,
            TransformFunction sink, CountDownLatch latch, AtomicInteger abandoned) {
        k_2.e(label, "label");
        k_2.e(sink, "sink");
        this.label = label;
        this.total = total;
        this.budgetMs = budgetMs;
        this.owner = owner;
        this.sink = sink;
        this.latch = latch;
        this.abandoned = abandoned;
        // ReleaseWatch.finishItem lowers remaining once per item, and the step to 0 queues this
        // record on ReleaseWatch.finished.
        this.remaining = total;
    }
}
