// Stands in for media3's DefaultTrackSelector.SpatializerWrapperV32 (readable label): available, whether the device spatializes audio at all.
package audio;

import android.media.Spatializer;

public class SpatializerWrapper {
    public final Spatializer real;
    public final boolean available;

    public SpatializerWrapper(Spatializer real) {
        this.real = real;
        this.available = real.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }
}
