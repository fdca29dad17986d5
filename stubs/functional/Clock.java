// Stands in for media3's AdaptiveTrackSelection.Factory under an R8-merged class (readable label functional.Clock; kind 25 in the caller).
package functional;

public class Clock extends androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory {
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
