// Stands in for media3's MediaItem.LocalConfiguration (minified p1.s): uri, MIME type, stream keys, subtitles.
package p1;

import android.net.Uri;
import java.util.List;

public class s {
    public final Uri uri;
    public final String mimeType;
    public final List streamKeys;
    public final List subtitles;
    public final long imageDurationMs;

    public s(Uri uri, String mimeType, Object drm, List streamKeys, u3.G_2 subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}
