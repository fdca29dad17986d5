/*
 * Runs on CrashReporter's scheduler 4 seconds after start: turns the past process exits (ANRs and
 * native crashes) into saved reports and publishes how many reports wait for upload.
 */
package app.tasks;

import android.content.Context;
import android.util.Log;

import app.crash.CrashReporter;

public final class DeferredInit implements Runnable {
    public final Context context;

    public DeferredInit(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            CrashReporter.collectExitReasons(context);
        } catch (Throwable th) {
            Log.w("TYTV-crash", "exit reasons", th);
        }
        CrashReporter.updatePendingCount();
    }
}
