// Stands in for media3's TrackSelector host (readable label): invalidator re-selects tracks.
package media.pipeline;

public class PipelineHost {
    public Invalidator invalidator;

    /** media3's TrackSelector.InvalidationListener. */
    public interface Invalidator {
        void invalidate(int reason);
    }
}
