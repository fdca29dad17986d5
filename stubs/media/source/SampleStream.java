// Stands in for media3's SampleStream (readable label).
package media.source;

public interface SampleStream extends androidx.media3.exoplayer.source.SampleStream {
}
