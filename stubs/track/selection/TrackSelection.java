// Stands in for media3's ExoTrackSelection (readable label track.selection.TrackSelection).
package track.selection;

public interface TrackSelection extends androidx.media3.exoplayer.trackselection.ExoTrackSelection {
}
