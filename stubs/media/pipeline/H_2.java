// SKELETON
package media.pipeline;

public class H_2 {
}
