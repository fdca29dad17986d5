// Stands in for media3's MediaItem.RequestMetadata (minified p1.t_2): a is the empty one.
package p1;

import androidx.media3.common.MediaItem;

public class t_2 {
    public static final t_2 a = new t_2(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata real;

    public t_2(MediaItem.RequestMetadata real) {
        this.real = real;
    }
}
