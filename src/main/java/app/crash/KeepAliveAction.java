/*
 * The keep-alive action that CrashGuard hands to DelegatingCrashHandler, moved out of CrashLambda
 * (kind 0 there, which R8 had merged it into): it turns the thread and throwable of a swallowed
 * finalizer watchdog error into a crash report and saves it in the background.
 */
package app.crash;

import app.work.dispatch.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class KeepAliveAction implements Function2 {
    @Override public final Object invoke(Object p1, Object p2) {
        // Reports a finalizer watchdog error in the background.
        Thread t = (Thread) p1;
        Throwable e = (Throwable) p2;
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        CrashReporter reporter = CrashReporter.instance;
        try {
            // Building and scheduling sit in separate try blocks. A throwable from either
            // is passed to b_2.I and not rethrown, so an error here does not escape back
            // into the uncaught-exception handler that called this.
            JSONObject report = CrashReporter.buildCrashReport("finalizer_watchdog", t, e);
            try {
                CrashReporter.scheduler.execute(new Task(reporter, 4, report));
            } catch (Throwable tt) {
                android.support.v4.media.session.b_2.I(tt);
            }
        } catch (Throwable tt) {
            android.support.v4.media.session.b_2.I(tt);
        }
        return Unit.INSTANCE;
    }
}
