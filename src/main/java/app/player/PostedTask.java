/*
 * Handler-posted runnables for a LivePlayer. Kind 0 records a reopen breadcrumb and log line
 * carrying the message; other kinds clear the URL cache for that message.
 */
package app.player;

import android.util.Log;

import app.crash.CrashReporter;

import c4.k_2;

public final class PostedTask implements Runnable {
    public final int kind;
    public final String message;
    public final LivePlayer owner;

    public PostedTask(LivePlayer playerController, String message, int kind) {
        this.kind = kind;
        this.owner = playerController;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CrashReporter.instance.addBreadcrumb("player", "live ts reopened (" + message + ")");
                Log.i("TYTV", "live ts reopened in the background (" + message + ")");
                return;
            default:
                // The cache is cleared only while its current value still equals the message, so a
                // task posted for an older value leaves a newer entry alone.
                if (k_2.a(owner.urlCache.currentKey(), message)) {
                    owner.urlCache.release();
                    return;
                }
                return;
        }
    }
}
