/*
 * Runs as a two-argument suspend block that rebuilds the sports guide through
 * ChannelRepository.refreshSports. Three shared flags coordinate the work: refreshRequested marks
 * a pending refresh, sportsRequested lets only one caller rebuild at a time, and sportsStarted is
 * cleared on entry. The thread priority is read, lowered for the rebuild, and put back in a
 * finally block, and each pass writes null or a message to sportsError.
 */
package app.epg;

import android.os.Process;
import android.support.v4.media.session.b_2;
import android.util.Log;

import app.crash.CrashReporter;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

// Rebuilds the Live Sports guide while refreshes are requested, one run at a time, at background
// thread priority; errors are published to the sports error flow instead of escaping.
public final class SportsGuideLoop extends Q3.j_2 implements X3.e {

    /**
     * The arity is passed through unchanged; create always supplies 2.
     */
    public SportsGuideLoop(int arity, O3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        return new SportsGuideLoop(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the call and runs its body with K3.o_2.a as the resumed
        // value.
        return ((SportsGuideLoop) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        b_2.e0($result);
        ChannelRepository.sportsStarted.set(false);
        k4.P_2 sportsError = ChannelRepository.sportsError;
        while (true) {
            AtomicBoolean refreshRequested = ChannelRepository.refreshRequested;
            if (refreshRequested.get()) {
                AtomicBoolean atomicBoolean = ChannelRepository.sportsRequested;
                // Only the caller that flips sportsRequested from false to true rebuilds; any
                // other caller returns at once and leaves the pending request to the loop already
                // running.
                if (atomicBoolean.compareAndSet(false, true)) {
                    Object tidResult;
                    try {
                        tidResult = Process.myTid();
                    } catch (Throwable e) {
                        tidResult = b_2.w(e);
                    }
                    // A K3.j_2 result, rather than an Integer, becomes 0, so the intValue call
                    // below cannot fail on it.
                    if (tidResult instanceof K3.j_2) {
                        tidResult = 0;
                    }
                    int tid = ((Number) tidResult).intValue();
                    Object priorityResult;
                    try {
                        priorityResult = Process.getThreadPriority(tid);
                    } catch (Throwable e) {
                        priorityResult = b_2.w(e);
                    }
                    // Here the same case becomes null, which tells the finally block not to
                    // restore a priority.
                    if (priorityResult instanceof K3.j_2) {
                        priorityResult = null;
                    }
                    Integer savedPriority = (Integer) priorityResult;
                    // Drop to background priority while rebuilding
                    try {
                        Process.setThreadPriority(10);
                    } catch (Throwable e) {
                        b_2.w(e);
                    }
                    try {
                        // getAndSet consumes the request before rebuilding, so a refresh asked for
                        // during refreshSports makes the loop run again rather than being lost.
                        while (refreshRequested.getAndSet(false)) {
                            try {
                                ChannelRepository.refreshSports();
                                sportsError.j(null);
                            } catch (CancellationException ce) {
                                throw ce;
                            } catch (Throwable th) {
                                String tag = "TYTV";
                                String message = "caught in sports";
                                Log.w(tag, message, th);
                                CrashReporter.INSTANCE.addBreadcrumb("caught", "sports: " + th.getClass().getSimpleName());
                                sportsError.j("Live Sports couldn't read the guide (" + th.getClass().getSimpleName() + "). It will retry in a minute.");
                            }
                        }
                    } finally {
                        if (savedPriority != null) {
                            int priority = savedPriority.intValue();
                            try {
                                Process.setThreadPriority(priority);
                            } catch (Throwable e) {
                                b_2.w(e);
                            }
                        }
                        // Releasing sportsRequested before continue lets the outer check pick up a
                        // request that arrived after the last getAndSet.
                        atomicBoolean.set(false);
                    }
                    continue;
                }
            }
            return K3.o_2.a;
        }
    }
}
