/*
 * The app's Runnable tasks that callers build as new Task(target, kind, arg) and hand to an
 * executor, a handler or a thread; kind picks the body. Kind 4 saves a crash report on the crash
 * reporter's scheduler; kind 3 sends the saved crash reports; kind 10 calls a done callback with a playlist id on the main looper.
 * Kind 5 runs the backup server (its accept loop). Kind 8 is the player's memory alert: the controller trims by
 * level. The other kind that callers name (11 multiview tile) comes with its caller.
 */
package app.work.dispatch;

import app.crash.CrashReporter;

import org.json.JSONObject;

public final class Task implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public Task(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((CrashReporter) target).uploadPending(0);
                return;
            case 4:
                // A failed write is dropped, as the crash reporter's other background saves do.
                try {
                    CrashReporter.saveReport((JSONObject) arg);
                } catch (Throwable t) {
                    android.support.v4.media.session.b_2.I(t);
                }
                return;
            case 5:
                // the backup server's accept loop, on the thread BackupServerStarter starts
                ((Runnable) target).run();
                return;
            case 8:
                ((app.player.LivePlayer) target).onMemoryPressure((app.player.AlertLevel) arg);
                return;
            case 10:
                ((b4.c_2) target).b(arg);
                return;
        }
    }
}
