/*
 * Creates each thread for an executor, taking the thread name, daemon flag and priority from kind.
 * Daemon threads do not keep the process alive. Minimum priority puts background work such as
 * trimming, crash IO and sports indexing behind interactive threads.
 */
package app.tasks;

import app.crash.CrashLogHandler;
import app.playlist.PriorityRunnable;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                Thread t = new Thread(r, "tytv-trim");
                t.setDaemon(true);
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
            }
            case 1: {
                Thread t = new Thread(r, "tytv-crash-io");
                t.setDaemon(true);
                t.setPriority(Thread.MIN_PRIORITY);
                // Only kind 1 installs CrashLogHandler(0), so an exception escaping a crash-IO
                // task goes to that handler instead of the default one.
                t.setUncaughtExceptionHandler(new CrashLogHandler(0));
                return t;
            }
            case 2: {
                Thread t = new Thread(r, "tytv-filter");
                t.setDaemon(true);
                return t;
            }
            case 3: {
                // The task is wrapped in PriorityRunnable(r, 0) before the thread is built, so the
                // thread runs the wrapper rather than r directly.
                Thread t = new Thread(new PriorityRunnable(r, 0), "tytv-sports-prepare");
                t.setDaemon(true);
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
            }
            case 4: {
                Thread t = new Thread(r, "tytv-sports-idx");
                t.setDaemon(true);
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
            }
            case 5: {
                Thread t = new Thread(r, "tytv-sports-cls");
                t.setDaemon(true);
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
            }
            case 6: {
                Thread t = new Thread(r, "tytv-dvr-io");
                t.setDaemon(true);
                return t;
            }
            case 7: {
                Thread t = new Thread(r, "tytv-presence-release");
                t.setDaemon(true);
                return t;
            }
            default: {
                // Any other kind gets a plain thread that is not a daemon and keeps the default
                // priority.
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
            }
        }
    }
}
