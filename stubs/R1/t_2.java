// Stands in for media3's MediaItem.ClippingConfiguration.Builder (minified R1.t_2).
package R1;

import androidx.media3.common.MediaItem;

public class t_2 {
    public final MediaItem.ClippingConfiguration.Builder real = new MediaItem.ClippingConfiguration.Builder();
}
