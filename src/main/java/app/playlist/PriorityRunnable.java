/*
 * Runs a wrapped task after setting the calling thread's priority to 10; in
 * Process.setThreadPriority a larger value means a lower priority. Both mode values behave the
 * same. If setting the priority fails, the error is passed to b_2.I and the task still runs.
 */
package app.playlist;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public PriorityRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    Process.setThreadPriority(10);
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.I(th);
                }
                this.task.run();
                break;
            default:
                try {
                    Process.setThreadPriority(10);
                } catch (Throwable th2) {
                    android.support.v4.media.session.b_2.I(th2);
                }
                this.task.run();
                break;
        }
    }
}
