// SKELETON
package media.pipeline;

public class QueueListener {
}
