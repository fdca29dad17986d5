/*
 * Handles uncaught exceptions according to a fixed kind: kind 0 writes the throwable to the
 * Android log at warning level and returns without passing it on.
 */
package app.crash;

import android.util.Log;

/** Uncaught-exception handler; kind 0 logs the exception, other kinds only touch the crash reporter. */
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;

    public CrashLogHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        switch (this.kind) {
            case 0:
                Log.w("TYTV-crash", "io", e);
                return;
            default:
                CrashReporter crashReporter = CrashReporter.instance;
                return;
        }
    }
}
