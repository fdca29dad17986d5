// Stands in for media3's ExoTrackSelection (minified M1.s).
package M1;

public class s {
    public final androidx.media3.exoplayer.trackselection.ExoTrackSelection real;

    public s(androidx.media3.exoplayer.trackselection.ExoTrackSelection real) {
        this.real = real;
    }
}
