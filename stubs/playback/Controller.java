// Stands in for media3's ExoPlayerImpl internal listener (readable label): owner is the player it reports for.
package playback;

public class Controller {
    public final Owner owner;

    public Controller(Owner owner) {
        this.owner = owner;
    }

    /** The player the controller belongs to: engine. */
    public static class Owner {
        public media.pipeline.PlayerEngine engine;
    }
}
