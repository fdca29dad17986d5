// Stands in for media3's DefaultTrackSelector.TrackInfo.Factory (readable label): the candidates of one group for a renderer.
package track.selection;

public interface TrackCandidateFactory {
    collect.ImmutableList create(int rendererIndex, common.Recording group, int[] formatSupport);
}
