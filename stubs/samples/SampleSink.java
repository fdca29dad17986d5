// SKELETON
package samples;

public class SampleSink {
}
