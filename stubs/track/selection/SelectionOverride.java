// Stands in for media3's ExoTrackSelection.Definition (readable label): a group and the chosen track indices.
package track.selection;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public class SelectionOverride {
    public final ExoTrackSelection.Definition real;

    public SelectionOverride(common.Recording group, int[] trackIndices) {
        real = new ExoTrackSelection.Definition(group.real, trackIndices);
    }
}
