/*
 * One run of the boot intro video: the black overlay over the activity, its MediaPlayer and the
 * main-thread handler that times it. MainActivity creates it only when the intro plays; the
 * surface callback, player listeners and timeouts end it through finish(reason), which removes
 * the overlay, releases the player and lets input reach the app again.
 */
package app.screens;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class LaunchSession {
    public final Context context;
    /** Run once after the intro ends, if set. */
    public final b4.a_2 callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrameLayout overlay;
    public MediaPlayer player;
    public boolean finished;
    /** elapsedRealtime when the picture first advanced; 0 until then. */
    public long attachedAt;
    public long startTime;
    public int ticks;
    public long lastTick;
    public String phase = "attach";
    /** Every 400 ms: notes when playback advances, and ends a run whose picture stopped. */
    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (finished) {
                return;
            }
            MediaPlayer mp = player;
            long now = SystemClock.elapsedRealtime();
            try {
                if (mp != null && mp.isPlaying()) {
                    if (attachedAt == 0) {
                        attachedAt = now;
                    }
                    ticks++;
                    lastTick = now;
                } else if (startTime != 0 && now - lastTick > 2000L) {
                    finish("stalled");
                    return;
                }
            } catch (Throwable t) {
                finish("poll-error");
                return;
            }
            handler.postDelayed(this, 400L);
        }
    };

    public LaunchSession(Context context, b4.a_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void setPhase(String phase) {
        this.phase = phase;
        if (phase.equals("error")) {
            finish("player-error");
        }
    }

    public final void reportStatus(String status) {
        finish(status);
    }

    /** Ends the run once; later calls do nothing. Input stays blocked for 300 ms more. */
    public final void finish(String reason) {
        if (finished) {
            return;
        }
        finished = true;
        Log.i("TYTV", "boot intro end (" + reason + ")");
        handler.removeCallbacksAndMessages(null);
        try {
            if (player != null) {
                player.release();
            }
        } catch (Throwable t) {
            android.util.Log.w("TYTV", "boot intro release", t);
        }
        player = null;
        FrameLayout view = overlay;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        overlay = null;
        ScreenActions.inputBlockedUntil = SystemClock.elapsedRealtime() + 300L;
        if (ScreenActions.intro == this) {
            ScreenActions.intro = null;
        }
        handler.post(new TimeoutTask(this, 2));
    }
}
