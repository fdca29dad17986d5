// Stands in for media3's TrackSelectionOverride (readable label common.ChannelInfo): trackGroup, trackIndices.
package common;

import androidx.media3.common.TrackSelectionOverride;
import java.util.List;

/**
 * Equality is by identity here, unlike media3's override.
 */
public class ChannelInfo {
    public final TrackSelectionOverride real;
    public final Recording trackGroup;
    public final List<Integer> trackIndices;

    public ChannelInfo(TrackSelectionOverride real) {
        this.real = real;
        this.trackGroup = new Recording(real.mediaTrackGroup);
        this.trackIndices = real.trackIndices;
    }
}
