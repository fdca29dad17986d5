// Stands in for media3's DecoderReuseEvaluation (readable label).
package media.pipeline;

public class FormatEvaluation {
    public final androidx.media3.exoplayer.DecoderReuseEvaluation real;

    public FormatEvaluation(androidx.media3.exoplayer.DecoderReuseEvaluation real) {
        this.real = real;
    }
}
