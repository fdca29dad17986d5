// Stands in for media3's TsPayloadReader.TrackIdGenerator (minified x2.D_2): a() moves to the next id,
// b() checks one was made, d the track id, e the format id.
package x2;

public class D_2 {
    private final String prefix;
    private final int first;
    private final int increment;
    public int d = Integer.MIN_VALUE;
    public String e;

    public D_2(int programNumber, int firstTrackId, int trackIdIncrement) {
        prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        first = firstTrackId;
        increment = trackIdIncrement;
    }

    public final void a() {
        d = d == Integer.MIN_VALUE ? first : d + increment;
        e = prefix + d;
    }

    public final void b() {
        if (d == Integer.MIN_VALUE) throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
}
