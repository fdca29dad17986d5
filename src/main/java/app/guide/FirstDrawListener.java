/*
 * Hooks the first drawn frame of MainActivity to start a warmup thread and schedule ActivityTask
 * runs. flag is shared state: once its j is true, later draws return at once. Warmup.started is
 * static, so another activity instance does not start a second thread.
 */
package app.guide;

import android.content.Context;
import android.os.Handler;
import android.view.ViewTreeObserver;

import app.tasks.ContextTask;

import com.alsavia.tytv.ui.MainActivity;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

    public final Y3.s flag;
    public final MainActivity activity;

    public FirstDrawListener(Y3.s flag, MainActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final void onDraw() {
        Y3.s drawn = this.flag;
        MainActivity mainActivity = this.activity;
        // Runs once, on the first drawn frame.
        if (drawn.j) {
            return;
        }
        drawn.j = true;
        k4.P_2 state = Warmup.state;
        Context context = mainActivity.getApplicationContext();
        Y3.l_2.d(context, "getApplicationContext(...)");
        // Start the warmup thread only once per process.
        if (!Warmup.started) {
            Warmup.started = true;
            new Thread(new ContextTask(context, 3), "tytv-warmup").start();
        }

        ((Handler) mainActivity.lazyState.getValue()).postDelayed(new ActivityTask(mainActivity, 0), 10000L);

        // Task 1 is posted at once only if the window already has focus at the first draw;
        // otherwise this listener never posts it.
        if (mainActivity.hasWindowFocus()) {
            ((Handler) mainActivity.lazyState.getValue()).post(new ActivityTask(mainActivity, 1));
        }
    }
}
