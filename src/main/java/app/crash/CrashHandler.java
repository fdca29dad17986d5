/*
 * Handles uncaught exceptions in one of two ways, chosen by the integer passed to the constructor.
 * Variant 0 only reads CrashReporter.INSTANCE and drops the error. Any other variant logs the
 * throwable as a warning under the crash tag.
 */
package app.crash;

import android.util.Log;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final int variant;

    public CrashHandler(int variant) {
        this.variant = variant;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable error) {
        switch (this.variant) {
            case 0:
                // Reading INSTANCE triggers CrashReporter's static initialization if it has not
                // run yet; the error itself is not recorded.
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                return;
            default:
                Log.w("TYTV-crash", "io", error);
                return;
        }
    }
}
