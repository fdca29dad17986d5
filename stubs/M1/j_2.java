// Stands in for media3's TrackSelectionParameters (minified M1.j_2), also made from an M1.i_2 builder.
package M1;

import androidx.media3.common.TrackSelectionParameters;

public class j_2 {
    public final TrackSelectionParameters real;

    public j_2(TrackSelectionParameters real) {
        this.real = real;
    }

    public j_2(i_2 b) {
        this(b.base.buildUpon().setMaxVideoSize(b.a, b.b).setMaxVideoBitrate(b.d).setForceLowestBitrate(b.q).build());
    }
}
