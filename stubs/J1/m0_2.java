// Stands in for media3's TrackGroupArray (minified J1.m0_2).
package J1;

public class m0_2 {
    public final androidx.media3.exoplayer.source.TrackGroupArray real;

    public m0_2(androidx.media3.exoplayer.source.TrackGroupArray real) {
        this.real = real;
    }
}
