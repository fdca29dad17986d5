// Stands in for media3's MediaItem.ClippingProperties (minified p1.q_2), built from a clipping builder.
package p1;

import androidx.media3.common.MediaItem;

public class q_2 {
    public final MediaItem.ClippingConfiguration real;

    public q_2(R1.t_2 builder) {
        real = builder.real.build();
    }
}
