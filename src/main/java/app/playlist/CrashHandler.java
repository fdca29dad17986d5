/*
 * An uncaught-exception handler. It first sends a report with the thread name and stack trace,
 * then decides whether to relaunch MainActivity with a recovered extra and end the process. That
 * decision uses the lastRestart timestamp kept in the crashlog preferences. When no relaunch
 * happens, or the relaunch throws, the exception goes on to the handler that was installed before,
 * if there is one.
 */
package app.playlist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.alsavia.tytv.ui.MainActivity;
import N3.Failure;
import N3.Unit;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Context context;

    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        Object result;
        try {
            String report = "thread " + thread.getName() + "\n" + Log.getStackTraceString(exception);
            PlaylistUtils.sendCrashReport(System.currentTimeMillis(), "Crash", report);
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.I(th);
        }
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("crashlog", 0);
        long now = System.currentTimeMillis();
        // Restart the app at most once a minute; otherwise fall through to the previous handler.
        if (now - sharedPreferences.getLong("lastRestart", 0L) > 60000) {
            try {
                // commit writes the timestamp synchronously before the process is killed a few
                // lines later, so the next crash can read it.
                sharedPreferences.edit().putLong("lastRestart", now).commit();
                Log.e("StreamApp", "FATAL EXCEPTION (recovered, restarting StreamApp) in " + thread.getName(), exception);
                context.startActivity(new Intent(context, MainActivity.class).addFlags(268468224).putExtra("recovered", true));
                result = Unit.INSTANCE;
            } catch (Throwable th2) {
                result = android.support.v4.media.session.b_2.I(th2);
            }
            // Only a relaunch that did not throw leads to the kill; otherwise execution continues
            // to the previous handler.
            if (!(result instanceof Failure)) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                // System.exit does not return; the throw only marks that this path ends.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
        Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, exception);
        }
    }
}
