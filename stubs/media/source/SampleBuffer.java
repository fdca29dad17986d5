// SKELETON
package media.source;

public class SampleBuffer {
}
