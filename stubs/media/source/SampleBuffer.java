// Stands in for media3's DecoderInputBuffer (readable label under media.source).
package media.source;

public class SampleBuffer {
    public final androidx.media3.decoder.DecoderInputBuffer real;

    public SampleBuffer(androidx.media3.decoder.DecoderInputBuffer real) {
        this.real = real;
    }
}
