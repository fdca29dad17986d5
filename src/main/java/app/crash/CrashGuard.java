/*
 * Holds the shared state that DelegatingCrashHandler reads: a counter of swallowed errors and
 * three replaceable hooks. The hooks are static and volatile, so a reassignment from any thread is
 * seen by the handler. isFinalizerWatchdogError decides which errors get swallowed, checking the
 * thread name first and then the exception type.
 */
package app.crash;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/** Keep-alive hooks and the check for the errors that are swallowed instead of crashing. */
public abstract class CrashGuard {
    /**
     * Its value right after incrementAndGet tells the handler whether this is the first swallowed
     * error. For example, 1 runs the keep-alive action and 2 does not.
     */
    public static final AtomicInteger keptOpenCount = new AtomicInteger(0);

    /** Runs only for the first error that kept the app open. */
    public static volatile KeepAliveAction keepAliveAction = new KeepAliveAction();
    /** Receives a note each time the app is kept open. */
    public static volatile CrashFunction breadcrumbs = new CrashFunction(1);
    /** Supplies the main thread. */
    public static volatile CrashSupplier mainThread = new CrashSupplier(2);

    /** Matches only errors on the FinalizerWatchdogDaemon thread: a NullPointerException from
     *  finalizingObjectAsString, or a TimeoutException saying finalize() timed out. */
    public static boolean isFinalizerWatchdogError(String threadName, Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        boolean found = false;
        if (!threadName.equals("FinalizerWatchdogDaemon")) {
            return false;
        }
        if (e instanceof NullPointerException) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            // Any frame anywhere in the trace with that method name is enough; the class and file
            // are not checked.
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (Intrinsics.areEqual(stackTraceElement.getMethodName(), "finalizingObjectAsString")) {
                    found = true;
                    break;
                }
            }
            return found;
        }
        if (!(e instanceof TimeoutException)) {
            return false;
        }
        String message = e.getMessage();
        // A null message never matches.
        return message != null && k4.k_2.B0(message, "finalize() timed out", false);
    }
}
