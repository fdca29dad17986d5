/*
 * Wraps another uncaught-exception handler. It first builds a "crash" report for the failing
 * thread and writes it to disk, then hands the same error to the wrapped handler, so the report is
 * saved before that handler runs.
 */
package app.crash;

import android.support.v4.media.session.b_2;

public final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler next;

    public ReportingExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // Reading INSTANCE makes sure CrashReporter's static fields are initialized when the
        // handler is created.
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        this.next = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable error) {
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        try {
            CrashReporter.saveReport(CrashReporter.buildCrashReport("crash", thread, error));
        } catch (Throwable failure) {
            // A failure while building or saving the report is passed on here and never stops the
            // delegation below.
            b_2.w(failure);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.next;
        // With a null next, the error is recorded but nothing else handles it.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, error);
        }
    }
}
