// Stands in for media3's MediaSource.MediaPeriodId (readable label under source).
package source;

public class PeriodId {
    public final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real;

    public PeriodId(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real) {
        this.real = real;
    }
}
