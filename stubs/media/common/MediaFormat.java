// SKELETON
package media.common;

public class MediaFormat {
}
