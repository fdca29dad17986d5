/*
 * Runs on CrashReporter's scheduler 15 seconds after start (kind 1): the first upload pass over
 * the saved crash reports. uploadPending reschedules itself when the server asks to retry.
 */
package app.tasks;

import app.crash.CrashReporter;

public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CrashReporter.INSTANCE.uploadPending(0);
    }
}
