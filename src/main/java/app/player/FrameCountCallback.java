/*
 * Receives frame counts and turns them into a FailoverCheck. The check is bound to the player, the
 * watchdog, the video and audio enabled flags, the black-frame expectation and the two sources
 * captured with the request. The check always runs on the looper of the player's handler.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

public final class FrameCountCallback implements b4.Function1 {
    public final boolean audioEnabled;
    public final boolean expectBlack;
    public final x1.g expectedSource;
    public final LivePlayer player;
    public final x1.g pendingSource;
    public final PlaybackWatchdog watchdog;
    public final boolean videoEnabled;

    public FrameCountCallback(LivePlayer livePlayer, PlaybackWatchdog playbackWatchdog, boolean videoEnabled, boolean audioEnabled, boolean expectBlack, x1.g expectedSource, x1.g pendingSource) {
        this.player = livePlayer;
        this.watchdog = playbackWatchdog;
        this.videoEnabled = videoEnabled;
        this.audioEnabled = audioEnabled;
        this.expectBlack = expectBlack;
        this.expectedSource = expectedSource;
        this.pendingSource = pendingSource;
    }

    @Override // b4.Function1
    public final Object invoke(Object obj) {
        int[] counts = (int[]) obj;
        c4.Intrinsics.e(counts, "n");
        LivePlayer livePlayer = this.player;
        Looper looper = Looper.myLooper();
        Handler handler = livePlayer.handler;
        FailoverCheck check = new FailoverCheck(livePlayer, this.watchdog, counts, this.videoEnabled, this.audioEnabled, this.expectBlack, this.expectedSource, this.pendingSource);
        // Run the check on the player's thread
        if (looper == handler.getLooper()) {
            check.invoke();
        } else {
            handler.post(new ActionRunnable(check, 0));
        }
        return N3.Unit.INSTANCE;
    }
}
