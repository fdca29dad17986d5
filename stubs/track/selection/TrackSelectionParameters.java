// Stands in for media3's DefaultTrackSelector.Parameters (readable label): overrides by track group, the audio channel count constraint.
package track.selection;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import java.util.HashMap;
import java.util.Map;

public class TrackSelectionParameters {
    public static final int DEFAULT_FLAGS = androidx.media3.common.C.SELECTION_FLAG_DEFAULT;
    public final DefaultTrackSelector.Parameters real;
    public final boolean audioChannelCountConstraints;
    /**
     * Unlike media3's immutable overrides map, this is a mutable HashMap copied once from it, so
     * later puts never reach real.
     */
    public final Map<common.Recording, common.ChannelInfo> overrides = new HashMap<>();

    public TrackSelectionParameters(ParametersBuilder builder) {
        real = builder.real.build();
        audioChannelCountConstraints = real.constrainAudioChannelCountToDeviceCapabilities;
        for (Map.Entry<TrackGroup, TrackSelectionOverride> e : real.overrides.entrySet()) {
            overrides.put(new common.Recording(e.getKey()), new common.ChannelInfo(e.getValue()));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackSelectionParameters && real.equals(((TrackSelectionParameters) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
