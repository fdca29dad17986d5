/*
 * Detects whether the caller runs on the Android main looper's thread; if it does, report counts
 * the call and logs a warning, and off the main thread report does nothing.
 */
package app.playlist;

import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MainThreadGuard {
    /**
     * Running total of reports made on the main thread; nothing here resets it.
     */
    public static final AtomicInteger count = new AtomicInteger(0);

    // Counts and logs work that was started on the main thread.
    public static void report(String what) {
        if (!isMainThread()) {
            return;
        }
        count.incrementAndGet();
        try {
            Log.w("TYTV", "vod: " + what + " on the main thread");
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.I(th);
        }
    }

    public static boolean isMainThread() {
        Object result;
        try {
            Looper mainLooper = Looper.getMainLooper();
            result = (mainLooper != null ? mainLooper.getThread() : null) == Thread.currentThread();
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.I(th);
        }
        // A failure caught above becomes an N3.j_2 and is reported as false, the same answer given
        // when there is no main looper.
        return (Boolean) (result instanceof N3.j_2 ? Boolean.FALSE : result);
    }
}
