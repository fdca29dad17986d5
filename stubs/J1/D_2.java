// Stands in for media3's MediaSource.MediaPeriodId (minified J1.D_2).
package J1;

public class D_2 {
    public final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real;

    public D_2(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real) {
        this.real = real;
    }
}
