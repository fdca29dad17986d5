// Stands in for media3's Chunk (readable label media.pipeline.Chunk): a unit of media that a Loader loads.
package media.pipeline;

public interface Chunk extends androidx.media3.exoplayer.upstream.Loader.Loadable {
}
