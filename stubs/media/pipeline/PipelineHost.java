// SKELETON
package media.pipeline;

public class PipelineHost {
}
