/*
 * The worker pool of the sports index, built on first use: a fixed pool sized to the processors
 * less one (1 to 3 threads), paired with that thread count. (Kind 15, indexWorkers, of the
 * R8-merged ServiceFactory.)
 */
package app.playlist;

import N3.h_2;

import app.tasks.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IndexWorkers implements b4.Function0 {

    @Override
    public final Object a() {
        int indexThreads = android.support.v4.media.session.b_2.C(Runtime.getRuntime().availableProcessors() - 1, 1, 3);
        ExecutorService pool = Executors.newFixedThreadPool(indexThreads, new NamedThreadFactory(5));
        // The same indexThreads value sizes the pool and is passed to h_2, so both agree
        // on the worker count. Its threads come from NamedThreadFactory kind 5.
        return new h_2(pool, indexThreads);
    }
}
