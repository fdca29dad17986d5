// Stands in for media3's R8-merged player listener events (minified p.e0_2): kind 4 tells a listener of the first rendered frame.
package p;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public class e0_2 implements ListenerSet.Event<Player.Listener> {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        if (kind == 4) listener.onRenderedFirstFrame();
    }
}
