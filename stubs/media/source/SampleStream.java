// SKELETON
package media.source;

public class SampleStream {
}
