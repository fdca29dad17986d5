/*
 * Runs one-time startup work from the first draw callback of the main activity's view tree. The
 * shared state flag makes every later frame a no-op. On the first frame it records the time since
 * process start into PlaylistUtils.logoTime if that is still 0. A static flag limits the warmup
 * thread to one start. It then posts tasks to the handler held by activity.lazyHolder.
 */
package app.screens;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.b_2;
import android.view.ViewTreeObserver;

import com.alsavia.tytv.ui.MainActivity;
import app.playlist.PlaylistUtils;
import app.startup.WarmupTask;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import o4.P_2;

public final class StartupDrawListener implements ViewTreeObserver.OnDrawListener {

    /**
     * Set to true on the first draw; any listener sharing this ref skips the startup block after
     * that.
     */
    public final Ref.BooleanRef state;

    public final MainActivity activity;

    public StartupDrawListener(Ref.BooleanRef state, MainActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void onDraw() {
        Ref.BooleanRef state = this.state;
        MainActivity activity = this.activity;
        boolean pending = MainActivity.bootOpenPending;
        // Startup work runs only on the first drawn frame
        if (!state.element) {
            state.element = true;
            Object result;
            // Measured only while logoTime is still 0, so an earlier value is kept.
            if (PlaylistUtils.logoTime == 0) {
                // Time since process start, falling back to 0 when unavailable
                try {
                    long startUptime = android.os.Process.getStartElapsedRealtime();
                    result = Long.valueOf(SystemClock.elapsedRealtime() - startUptime);
                } catch (Throwable t) {
                    result = b_2.I(t);
                }
                // A thrown lookup becomes a Result.Failure, which is mapped to 0 ms before b_2.w
                // is applied.
                long bootMs = ((Number) (result instanceof Result.Failure ? 0L : result)).longValue();
                PlaylistUtils.logoTime = b_2.w(bootMs, 1L);
            }
            P_2 debugState = ComposeTypeNames.debugState;
            Context appCtx = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");
            // Unlike state, this flag is static, so the warmup thread starts once per process even
            // if several listeners fire.
            if (!ComposeTypeNames.tracingEnabled) {
                ComposeTypeNames.tracingEnabled = true;
                WarmupTask warmupTask = new WarmupTask(appCtx, 3);
                new Thread(warmupTask, "tytv-warmup").start();
            }
            ((Handler) activity.lazyHolder.getValue()).postDelayed(new MainActivityTask(activity, 2), 10_000L);
            // Task 0 is posted at once only when the window already has focus on the first frame.
            if (activity.hasWindowFocus()) {
                ((Handler) activity.lazyHolder.getValue()).post(new MainActivityTask(activity, 0));
            }
        }
    }
}
