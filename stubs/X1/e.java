// Stands in for media3's BasePlayer (minified X1.e): i isPlaying, j getPlayWhenReady, k pause, n seekTo, t setMediaItem.
package X1;

import androidx.media3.common.Player;

public class e extends media.common.SeekablePlayer {
    public e(Player player) {
        super(player);
    }

    public final boolean i() {
        return isPlaying();
    }

    public final boolean j() {
        return getPlayWhenReady();
    }

    public final void k() {
        pause();
    }

    public final void n(long positionMs, int seekCommand) {
        seekTo(positionMs, seekCommand);
    }

    public final void t(p1.v_2 item, long startPositionMs) {
        setMediaItem(item.real, startPositionMs);
    }
}
