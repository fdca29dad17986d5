// SKELETON
package media.pipeline;

public class PlayerEngine {
}
