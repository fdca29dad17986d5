// SKELETON
package media.pipeline;

public class Renderer {
}
