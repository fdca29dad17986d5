/*
 * The body of the "tytv-watchdog" thread that OrbitApp starts (kind 6, with a Handler on the main
 * looper). Every five seconds it posts a flag setter to the main thread; when the flag is still
 * unset after the wait, the main thread is stalled, and one "anr_watchdog" report with the main
 * thread's stack is saved for that stall. It ends only when its thread is interrupted.
 */
package app.tasks;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.crash.CrashReportException;
import app.crash.CrashReporter;
import app.crash.FlagSetter;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class WatchdogTask implements Runnable {
    public final int kind;
    public final Handler handler;

    public WatchdogTask(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        while (true) {
            // reported resets each time the main thread answers, so each stall is reported once.
            boolean reported = false;
            while (true) {
                AtomicBoolean answered = new AtomicBoolean(false);
                long start = SystemClock.uptimeMillis();
                handler.post(new FlagSetter(answered, 0));
                try {
                    Thread.sleep(5000L);
                } catch (InterruptedException interrupted) {
                    return;
                }
                if (answered.get()) {
                    break;
                }
                // Skipped under a debugger, or when this thread itself slept far too long.
                if (!reported && !Debug.isDebuggerConnected() && SystemClock.uptimeMillis() - start <= 15000L) {
                    try {
                        Thread thread = Looper.getMainLooper().getThread();
                        Throwable blocked = new CrashReportException("Main thread blocked for 5+ s on " + CrashReporter.route);
                        // The report carries the main thread's stack, not this thread's.
                        blocked.setStackTrace(thread.getStackTrace());
                        JSONObject report = CrashReporter.buildCrashReport("anr_watchdog", thread, blocked);
                        CrashReporter.scheduler.execute(() -> CrashReporter.saveReport(report));
                        CrashReporter.INSTANCE.addBreadcrumb("anr", "main thread blocked");
                    } catch (Throwable th) {
                        android.util.Log.w("TYTV-crash", "watchdog", th);
                    }
                    reported = true;
                }
            }
        }
    }
}
