// Stands in for media3's Format (readable label under media).
package media;

public class MediaFormat {
    public final androidx.media3.common.Format real;

    public MediaFormat(androidx.media3.common.Format real) {
        this.real = real;
    }
}
