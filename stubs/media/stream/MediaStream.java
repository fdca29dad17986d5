// SKELETON
package media.stream;

public class MediaStream {
}
