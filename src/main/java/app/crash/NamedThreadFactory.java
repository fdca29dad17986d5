/*
 * Creates threads for several subsystems, chosen by the integer passed to the constructor.
 * Variants 0 to 4 give daemon threads of minimum priority, each with its own fixed name. Variant
 * 0, used by CrashReporter's scheduler, also gets CrashHandler(1), so its uncaught errors are only
 * logged. Any other variant gives an ordinary named thread.
 */
package app.crash;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;

    public NamedThreadFactory(int variant) {
        this.variant = variant;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnable, "tytv-crash-io");
                // Daemon threads do not keep the process alive, so pending crash work never delays
                // shutdown.
                thread.setDaemon(true);
                // Priority 1 is Thread.MIN_PRIORITY, so this background work yields to UI and
                // playback threads.
                thread.setPriority(1);
                // A handler set on the thread takes precedence over the default handler, so errors
                // in crash-reporting work are logged and never turn into a crash report
                // themselves.
                thread.setUncaughtExceptionHandler(new CrashHandler(1));
                return thread;
            case 1:
                Thread namesThread = new Thread(runnable, "tytv-sports-names");
                namesThread.setDaemon(true);
                namesThread.setPriority(1);
                return namesThread;
            case 2:
                Thread secondNamesThread = new Thread(runnable, "tytv-sports-names2");
                secondNamesThread.setDaemon(true);
                secondNamesThread.setPriority(1);
                return secondNamesThread;
            case 3:
                Thread indexThread = new Thread(runnable, "tytv-sports-idx");
                indexThread.setDaemon(true);
                indexThread.setPriority(1);
                return indexThread;
            case 4:
                Thread clsThread = new Thread(runnable, "tytv-sports-cls");
                clsThread.setDaemon(true);
                clsThread.setPriority(1);
                return clsThread;
            default:
                // No daemon flag or priority is set here; as with any new Thread, both are
                // inherited from the thread calling newThread.
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
