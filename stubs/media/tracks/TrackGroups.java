// SKELETON
package media.tracks;

public class TrackGroups {
}
