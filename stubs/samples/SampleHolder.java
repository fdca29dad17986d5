// SKELETON
package samples;

public class SampleHolder {
}
