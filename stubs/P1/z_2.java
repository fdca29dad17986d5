// Stands in for media3's VideoRendererEventListener.EventDispatcher (minified P1.z_2): b, the listener it tells, which is the player's own.
package P1;

public class z_2 {
    public final PlayerListener b;

    public z_2(media.pipeline.B_2 player) {
        this.b = new PlayerListener(player);
    }

    /** media3's ExoPlayerImpl.ComponentListener: j, the player it belongs to. */
    public static final class PlayerListener {
        public final media.pipeline.B_2 j;

        PlayerListener(media.pipeline.B_2 j) {
            this.j = j;
        }
    }
}
