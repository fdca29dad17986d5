// SKELETON
package media.common;

public class SeekablePlayer {
}
