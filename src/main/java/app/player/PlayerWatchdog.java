/*
 * The live player's network steps, posted to its handler by NetworkCallbackAdapter kind 0: kind 6
 * (the network is back) tunes the current channel again when it is not playing, kind 7 (the
 * network is lost) says so on the status line.
 */
package app.player;

public final class PlayerWatchdog implements Runnable {
    public final LivePlayer player;
    public final int kind;

    public PlayerWatchdog(LivePlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (player.released.get()) return;
        if (kind == 6) {
            if (player.primaryChannel != null && !player.isPlaying) player.retuneCurrent();
        } else {
            player.statusText.setValue("Network connection lost");
        }
    }
}
