/*
 * Each error that is swallowed increments CrashGuard.keptOpenCount, runs
 * CrashGuard.keepAliveAction only on the first one and sends a breadcrumb note every time. Every
 * other error, including one whose classification itself throws, reaches previousHandler.
 */
package app.crash;

import kotlin.jvm.internal.Intrinsics;

/** Chains to the previously-installed handler unless [CrashGuard.isFinalizerWatchdogError]
 *  matches an error from a thread other than the main thread; such an error is swallowed. */
public final class DelegatingCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null, in which case errors that are not swallowed are dropped here with no further
     * handling.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public DelegatingCrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        Object runCatching;
        try {
            // The main-thread test comes first, so errors on the main thread are never classified
            // by thread name.
            boolean keep = t != CrashGuard.mainThread.invoke() && CrashGuard.isFinalizerWatchdogError(t.getName(), e);
            runCatching = Boolean.valueOf(keep);
        } catch (Throwable th) {
            runCatching = android.support.v4.media.session.b_2.I(th);
        }
        if (!(runCatching instanceof N3.j_2) ? ((Boolean) runCatching).booleanValue() : false) {
            // Atomic because several threads can fail at once, and only the caller that sees 1
            // runs the keep-alive action.
            int count = CrashGuard.keptOpenCount.incrementAndGet();
            if (count == 1) {
                try { CrashGuard.keepAliveAction.invoke(t, e); } catch (Throwable th) { android.support.v4.media.session.b_2.I(th); }
            }
            try {
                final int i = count;
                CrashGuard.breadcrumbs.invoke("kept the app open, count=" + i);
            } catch (Throwable th) {
                android.support.v4.media.session.b_2.I(th);
            }
        } else {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(t, e);
            }
        }
    }
}
