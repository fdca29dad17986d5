// Stands in for media3's MediaItem.LiveConfiguration (minified p1.r_2): built from a B1.t_2 builder; a() gives a builder back.
package p1;

import androidx.media3.common.MediaItem;

public class r_2 {
    public final MediaItem.LiveConfiguration real;

    public r_2(B1.t_2 builder) {
        real = new MediaItem.LiveConfiguration.Builder().setMinPlaybackSpeed(builder.d).setMaxPlaybackSpeed(builder.e).build();
    }

    public final B1.t_2 a() {
        B1.t_2 b = new B1.t_2();
        b.d = real.minPlaybackSpeed;
        b.e = real.maxPlaybackSpeed;
        return b;
    }
}
