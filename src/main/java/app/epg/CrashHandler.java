package app.epg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import com.alsavia.tytv.ui.MainActivity;

// Crash recovery: on an uncaught exception writes a crash log, then restarts the app into the
// main UI and kills the process. A 60 s guard stops kill→restart loops. Falls through to the
// previous handler if the guard trips or the restart itself throws.
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context; this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // The log is written before the restart decision, and any failure while writing it is
            // caught so that it cannot prevent the restart.
            PlaylistParser.writeCrashLog(System.currentTimeMillis(), "Crash", "thread " + t.getName() + "\n" + Log.getStackTraceString(e));
        } catch (Throwable logError) {
            android.support.v4.media.session.b_2.w(logError);
        }
        // restart-loop guard: if we've already restarted within the last 60 s, this is a
        // crash-loop — give up and die normally so we don't keep relaunching
        SharedPreferences sp = context.getSharedPreferences("crashlog", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // The stored time defaults to 0, so the first crash always passes this check. A second
        // crash within 60,000 ms skips the restart and goes straight to the previous handler.
        if (now - sp.getLong("lastRestart", 0L) > 60_000L) {
            Object r;
            try {
                // commit() writes synchronously, so the timestamp is on disk before the process is
                // killed below.
                sp.edit().putLong("lastRestart", now).commit();
                Log.e("TYTV", "FATAL EXCEPTION (recovered, restarting TYTV) in " + t.getName(), e);
                // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
                // drops the crashed back stack.
                Intent i = new Intent(context, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("recovered", true);
                context.startActivity(i);
                r = K3.o_2.a;
            } catch (Throwable restartError) {
                r = android.support.v4.media.session.b_2.w(restartError);
            }
            // When the restart attempt yields a K3.j_2, the process is not killed and the previous
            // handler runs instead.
            if (!(r instanceof K3.j_2)) {
                Process.killProcess(Process.myPid());
                System.exit(10);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
        // When there is no previous handler, the crashing thread simply ends here.
        Thread.UncaughtExceptionHandler h = defaultHandler;
        if (h != null) h.uncaughtException(t, e);
    }
}
