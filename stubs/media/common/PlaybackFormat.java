// Stands in for media3's Format as a source's format (readable label under media.common).
package media.common;

public class PlaybackFormat extends MediaFormat {
    public PlaybackFormat(androidx.media3.common.Format real) {
        super(real);
    }
}
