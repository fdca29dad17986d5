// Stands in for media3's DefaultTrackSelector.TrackInfo (readable label): one track of a group, kind() its selection eligibility
// (0 none, 1 fixed, 2 adaptive), canMerge whether it adapts with another; data is the renderer index.
package track.selection;

public abstract class TrackCandidate {
    public final int data;
    public final common.Recording group;
    public final int trackIndex;

    public TrackCandidate(int rendererIndex, common.Recording group, int trackIndex) {
        this.data = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
    }

    public abstract int kind();

    public abstract boolean canMerge(TrackCandidate other);
}
