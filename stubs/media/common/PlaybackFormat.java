// SKELETON
package media.common;

public class PlaybackFormat {
}
