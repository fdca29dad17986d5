// SKELETON
package media.source;

public class MediaTrack {
}
