/*
 * Wraps another uncaught-exception handler. On a crash it builds a "crash" report from the thread
 * and throwable and persists it through CrashReporter. It then forwards the same pair to the
 * delegate whenever one was given.
 */
package app.crash;

/** Persists a crash report, then passes the exception on to the delegate handler. */
public final class ChainedCrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public ChainedCrashHandler(Thread.UncaughtExceptionHandler delegate) {
        CrashReporter crashReporter = CrashReporter.instance;
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        CrashReporter crashReporter = CrashReporter.instance;
        try {
            c4.k_2.b(thread);
            c4.k_2.b(th);
            CrashReporter.saveReport(CrashReporter.buildCrashReport("crash", thread, th));
        } catch (Throwable reportError) {
            // A failure while building or persisting the report is caught here, so the delegate
            // below is still reached.
            android.support.v4.media.session.b_2.I(reportError);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        // With a null delegate, nothing further handles the exception.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
