// SKELETON
package media;

public class MediaFormat {
}
