// Stands in for media3's BasePlayer (readable label): a forwarding player over a real one, with seekTo(position, command).
package media.common;

import androidx.media3.common.Player;

public class SeekablePlayer extends androidx.media3.common.ForwardingPlayer {
    public SeekablePlayer(Player player) {
        super(player);
    }

    public final void seekTo(long positionMs, int seekCommand) {
        getWrappedPlayer().seekTo(positionMs);
    }
}
