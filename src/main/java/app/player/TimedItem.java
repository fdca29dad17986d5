/*
 * Runnable that holds back loading a previewed channel until its playlist's connection limits
 * allow it. Each run first checks that the controller is still previewing this same channel. It
 * then combines the playlist's remaining cooldown and reopen wait with a slot check against a
 * clock deadline. When nothing blocks, it clears playGeneration and calls loadChannel; otherwise
 * it schedules another attempt through the controller's handler.
 */
package app.player;

import android.os.SystemClock;
import android.util.Log;

import app.playlist.Channel;

/** Waits until the playlist can take another connection, then loads the channel; while it has
 * to wait it re-posts the runnable held in `reopen` through the controller's handler. */
public final class TimedItem implements Runnable {

    public final LivePlayer controller;
    public final Channel callback;
    /**
     * Limit passed to RetryHelper.hasSlot and printed in the waiting log message.
     */
    public final int scheduleTransfer;
    /**
     * elapsedRealtime deadline; while the clock is still below it, a true result from hasSlot
     * counts as waiting.
     */
    public final long scroll;
    public final c4.r_2 serializationProxy;
    public final c4.w_2 reopen;
    public final long loadTime;

    public TimedItem(LivePlayer playerController, Channel channel, int scheduleTransfer, long scroll, c4.r_2 booleanRef, c4.w_2 objectRef, long loadTime) {
        this.controller = playerController;
        this.callback = channel;
        this.scheduleTransfer = scheduleTransfer;
        this.scroll = scroll;
        this.serializationProxy = booleanRef;
        this.reopen = objectRef;
        this.loadTime = loadTime;
    }

    @Override
    public final void run() {
        Channel channel;
        // If the controller has left preview or moved to another channel, run returns without
        // re-posting, which ends the retry chain.
        if (this.controller.previewing) {
            channel = this.controller.primaryChannel;
            if (c4.k_2.a(channel != null ? channel.getUrlKey() : null, this.callback.getUrlKey())) {
                LivePlayer playerController = this.controller;
                String playlistId = this.callback.playlistId;
                long remainingCooldown = playerController.remainingCooldown(playlistId);
                long largeByteValue = playerController.reopenWait(playlistId, false);
                long waitMs = Math.max(remainingCooldown, largeByteValue);
                RetryHelper retryHelper = RetryHelper.INSTANCE;
                int i = this.scheduleTransfer;
                boolean waitingOnClose = retryHelper.hasSlot(i, playlistId) && SystemClock.elapsedRealtime() < this.scroll;
                if (waitMs <= 0 && !waitingOnClose) {
                    playerController.playGeneration = -1L;
                    this.controller.loadChannel(this.callback, false, this.loadTime);
                    return;
                }
                // The flag on serializationProxy is shared across repeated runs, so the waiting
                // message is logged only once.
                if (waitingOnClose && !this.serializationProxy.j) {
                    this.serializationProxy.j = true;
                    Log.i("TYTV", "open waiting on previous close (preview, playlist limit " + this.scheduleTransfer + ")");
                }
                // Example: a cooldown of 0 and a reopen wait of 40 ms give waitMs 40, which is
                // raised to 100 before b_2.z is applied together with 500.
                this.controller.handler.postDelayed((Runnable) this.reopen.j,
                        android.support.v4.media.session.b_2.z(Math.max(waitMs, 100L), 500L));
            }
        }
    }
}
