/*
 * Releases a batch of players, moving the work off the calling thread where it can. For each
 * player it tries, by reflection, to turn off the wrong-thread check. Players where that works
 * have their dispose actions queued as StreamWorkers in the shared ReleaseWatch queue. The rest are
 * disposed at once on the caller's thread. Queue edits and worker start-up happen under
 * ReleaseWatch.lock, and waiting threads are woken afterwards.
 */
package app.player;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import N3.Failure;
import N3.Pair;
import android.support.v4.media.session.StdlibHelpers;
import app.dvr.TransformFunction;
import app.work.dispatch.ReleaseTask;

public abstract class PlayerReleaser {
    /**
     * Makes the switch result get logged only for the first player ever processed, not once per
     * call.
     */
    public static final AtomicBoolean switchLogged = new AtomicBoolean(false);

    /**
     * batchName labels the batch in logs, and list holds Pair(player, DisposeAction) entries. startNanos is the
     * System.nanoTime() at which the release began. Returns null when nothing was queued.
     */
    public static ChannelProbe releasePlayers(String batchName, List list, long startNanos) {
        ArrayList queuedActions = new ArrayList<>(list.size());
        int releasedInline = 0;
        for (Pair pair : (List<Pair>) list) {
            Object player = pair.first;
            DisposeAction action = (DisposeAction) pair.second;
            // Turns off the player's wrong-thread check so it may be released on another thread.
            Class cls = player.getClass();
            boolean switchedOff;
            while (true) {
                if (cls == null) {
                    switchedOff = false;
                    break;
                }
                Object decl;
                try {
                    decl = cls.getDeclaredMethod("setThrowsWhenUsingWrongThread", boolean.class);
                } catch (Throwable th) {
                    decl = StdlibHelpers.createFailure(th);
                }
                if (decl instanceof Failure) {
                    decl = null;
                }
                Method method = (Method) decl;
                if (method == null) {
                    cls = cls.getSuperclass();
                    continue;
                }
                Object switchResult;
                try {
                    // setAccessible lets a non-public declaration be called. switchedOff is true only when
                    // the call returned without throwing.
                    method.setAccessible(true);
                    method.invoke(player, Boolean.FALSE);
                    switchResult = Boolean.TRUE;
                } catch (Throwable th) {
                    switchResult = StdlibHelpers.createFailure(th);
                }
                if (switchResult instanceof Failure) {
                    switchResult = Boolean.FALSE;
                }
                switchedOff = (Boolean) switchResult;
                break;
            }
            if (switchLogged.compareAndSet(false, true))
                ReleaseWatch.mainSink.b("TYTV_RELEASE_SWITCH ok=" + switchedOff);
            if (switchedOff) {
                queuedActions.add(action);
            } else {
                // releasedInline counts inline releases. A throwing dispose is absorbed, so the other players
                // in the batch are still handled.
                releasedInline++;
                ReleaseWatch.workerSink.b("release: " + batchName + ": no off-thread release on this player build, releasing here");
                try {
                    action.dispose();
                } catch (Throwable th) {
                    StdlibHelpers.createFailure(th);
                }
            }
        }
        if (queuedActions.isEmpty()) {
            if (!list.isEmpty())
                ReleaseWatch.mainSink.b(ReleaseWatch.formatSummary(batchName,
                    list.size(), (System.nanoTime() - startNanos) / 1000000, 0L, 0, releasedInline));
            return null;
        }
        int total = list.size();
        ReconnectState stats = new ReconnectState();
        stats.total = total;
        stats.startNanos = startNanos;
        stats.releasedInline = releasedInline;
        System.nanoTime();
        int queuedCount = queuedActions.size();
        CountDownLatch latch = new CountDownLatch(1);
        AtomicInteger finished = new AtomicInteger(0);
        ChannelProbe handle = new ChannelProbe();
        if (queuedCount != 0) {
            TransformFunction log = ReleaseWatch.mainSink;
            // Every job in the batch shares this group and gets its own index, from 0 up to
            // queuedCount - 1.
            ReleaseItem group = new ReleaseItem(batchName, queuedCount, 3000L, stats, log, latch, finished);
            ReleaseWatch.started.incrementAndGet();
            synchronized (ReleaseWatch.lock) {
                int index = 0;
                for (Object o : queuedActions) {
                    DisposeAction queuedAction = (DisposeAction) o;
                    ReleaseWatch.queued.incrementAndGet();
                    ReleaseWatch.pending.addLast(new StreamWorker(group, index, queuedAction));
                    index++;
                }
                // Keeps at most 64 releases waiting; the oldest are dropped first.
                while (true) {
                    ArrayDeque queue = ReleaseWatch.pending;
                    if (queue.size() > 64) {
                        StreamWorker dropped = (StreamWorker) queue.pollFirst();
                        if (dropped != null) {
                            // Clearing the action means a dropped job no longer holds its dispose
                            // action, and queued is decremented to match. Example: 63 waiting plus
                            // 2 added makes 65, so the single oldest job is dropped.
                            dropped.action = null;
                            ReleaseWatch.queued.decrementAndGet();
                            ReleaseWatch.finishItem(dropped, "not started: 4 releases are still stuck and 64 are waiting");
                            continue;
                        }
                    }
                    break;
                }
                // Starts worker threads, at most 4 and no more than there is work for.
                try {
                    while (true) {
                        int workers = ReleaseWatch.count;
                        // Example: with 1 worker, 2 queued and none running, one thread starts. On
                        // the next pass 2 < 2 fails and the loop stops.
                        if (workers < 4 && workers < ReleaseWatch.pending.size() + ReleaseWatch.retained.size()) {
                            ReleaseTask worker = new ReleaseTask(6);
                            String name = "tytv-release-" + ReleaseWatch.threadIds.incrementAndGet();
                            Thread thread = new Thread(worker, name);
                            // Daemon threads do not keep the process alive for pending releases.
                            thread.setDaemon(true);
                            // The count is raised before start so the loop condition sees it, and
                            // lowered again if start throws.
                            ReleaseWatch.count++;
                            try {
                                thread.start();
                                continue;
                            } catch (Throwable e) {
                                ReleaseWatch.count--;
                                throw e;
                            }
                        }
                        ReleaseWatch.startWatchdog();
                        break;
                    }
                } catch (Throwable e) {
                    ReleaseWatch.workerSink.b("release: " + batchName + " could not start a release thread ("
                            + e.getClass().getSimpleName() + ")");
                }
                // Records how long after startNanos the batch finished queueing.
                group.startMs = (System.nanoTime() - stats.startNanos) / 1000000;
                // Wakes threads waiting on ReleaseWatch.lock so idle workers see the new jobs.
                ReleaseWatch.lock.notifyAll();
                return handle;
            }
        }
        latch.countDown();
        return handle;
    }
}
