// SKELETON
package media.pipeline;

public class FormatEvaluation {
}
