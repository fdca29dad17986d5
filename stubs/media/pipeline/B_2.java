// SKELETON
package media.pipeline;

public class B_2 {
}
