// Stands in for media3's MediaMetadata (minified p1.y_2): B is the empty one.
package p1;

import androidx.media3.common.MediaMetadata;

public class y_2 {
    public static final y_2 B = new y_2(MediaMetadata.EMPTY);
    public final MediaMetadata real;

    public y_2(MediaMetadata real) {
        this.real = real;
    }
}
