// Stands in for media3's TrackGroupArray (readable label under media.tracks).
package media.tracks;

public class TrackGroups {
    public final androidx.media3.exoplayer.source.TrackGroupArray real;

    public TrackGroups(androidx.media3.exoplayer.source.TrackGroupArray real) {
        this.real = real;
    }
}
