// Stands in for media3's input-format-changed analytics event (readable label): token, format, evaluation.
package source;

public class FormatEvent {
    public final Object token;
    public final media.MediaFormat format;
    public final media.pipeline.FormatEvaluation evaluation;

    public FormatEvent(Object token, media.MediaFormat format, media.pipeline.FormatEvaluation evaluation) {
        this.token = token;
        this.format = format;
        this.evaluation = evaluation;
    }
}
