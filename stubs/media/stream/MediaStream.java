// Stands in for media3's MediaPeriod (readable label).
package media.stream;

public interface MediaStream extends androidx.media3.exoplayer.source.MediaPeriod {
}
