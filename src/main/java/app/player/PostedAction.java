/*
 * A live player step posted to its handler. Kind 3 (the one built) follows a background job of the
 * player that failed: the tune started at startTime is opened again when it is still the one on
 * screen and is not playing.
 */
package app.player;

import android.util.Log;

public final class PostedAction implements Runnable {
    public final int kind;
    public final long startTime;
    public final LivePlayer player;

    public PostedAction(int kind, long startTime, LivePlayer player) {
        this.kind = kind;
        this.startTime = startTime;
        this.player = player;
    }

    @Override
    public void run() {
        if (player.released.get() || player.firstTuneAt != startTime || player.isPlaying) return;
        Log.i("TYTV", "player: a background step failed, tuning again");
        player.retuneCurrent();
    }
}
