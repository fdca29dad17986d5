// Stands in for media3's track of a media period (readable label): format.
package media.source;

public class MediaTrack {
    public final media.common.MediaFormat format;

    public MediaTrack(media.common.MediaFormat format) {
        this.format = format;
    }
}
