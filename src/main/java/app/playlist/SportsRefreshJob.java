/*
 * Coroutine body that drains pending sports-guide refresh requests. It clears AppState.failedFlag,
 * then claims busyFlag while refreshRequested is set. Once claimed, it lowers the thread priority,
 * runs AppState.refresh once per request and passes either null or a user-facing message to
 * errorFlow. It then restores the priority and releases busyFlag. A second job that finds busyFlag
 * held returns at once rather than refreshing in parallel.
 */
package app.playlist;

import android.os.Process;
import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crash.CrashReporter;
import b4.Function2;
import l4.CoroutineScope;
import N3.Unit;
import o4.MutableStateFlow;
import S3.Continuation;
import U3.SuspendLambda;

public final class SportsRefreshJob extends SuspendLambda implements Function2 {
    /**
     * Creates a fresh job through create, runs its body straight away with Unit and always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SportsRefreshJob job = (SportsRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        AppState.failedFlag.set(false);
        AppState appState = AppState.instance;
        MutableStateFlow mutableStateFlow = AppState.errorFlow;
        while (true) {
            AtomicBoolean refreshRequested = AppState.refreshRequested;
            if (refreshRequested.get()) {
                AtomicBoolean atomicBoolean = AppState.busyFlag;
                // compareAndSet claims the work only when no other run holds busyFlag; if the
                // claim fails, control falls through to the return below.
                if (atomicBoolean.compareAndSet(false, true)) {
                    Object tidResult;
                    try {
                        tidResult = Process.myTid();
                    } catch (Throwable th) {
                        tidResult = android.support.v4.media.session.b_2.I(th);
                    }
                    Integer fallbackTid = 0;
                    if (tidResult instanceof N3.Failure) {
                        tidResult = fallbackTid;
                    }
                    int tid = ((Number) tidResult).intValue();
                    Object priorityResult;
                    try {
                        priorityResult = Process.getThreadPriority(tid);
                    } catch (Throwable th) {
                        priorityResult = android.support.v4.media.session.b_2.I(th);
                    }
                    // A failed priority read leaves priority null, and the finally block then
                    // skips restoring it.
                    if (priorityResult instanceof N3.Failure) {
                        priorityResult = null;
                    }
                    Number priority = (Integer) priorityResult;
                    // Run the refresh at background priority, then put the old priority back.
                    try {
                        Process.setThreadPriority(10);
                    } catch (Throwable th) {
                        android.support.v4.media.session.b_2.I(th);
                    }
                    try {
                        // getAndSet(false) consumes the request before each refresh, so a request
                        // raised during a refresh triggers one more pass, while several raised
                        // together collapse into one.
                        while (refreshRequested.getAndSet(false)) {
                            try {
                                AppState.refresh();
                                mutableStateFlow.j(null);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable th2) {
                                Log.w("TYTV", "caught in " + "sports", th2);
                                CrashReporter.instance.addBreadcrumb("caught", "sports: " + th2.getClass().getSimpleName());
                                mutableStateFlow.k(null, "Live Sports couldn't read the guide. It will retry in a minute.");
                            }
                        }
                    } finally {
                        if (priority != null) {
                            int previousPriority = priority.intValue();
                            try {
                                Process.setThreadPriority(previousPriority);
                            } catch (Throwable th3) {
                                android.support.v4.media.session.b_2.I(th3);
                            }
                        }
                        atomicBoolean.set(false);
                    }
                    // After busyFlag is released the outer loop checks refreshRequested again,
                    // which catches a request set after the last getAndSet while busyFlag was
                    // still turning other jobs away.
                    continue;
                }
            }
            return Unit.a;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SportsRefreshJob(2, continuation);
    }

    public SportsRefreshJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
