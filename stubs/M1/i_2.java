// Stands in for media3's TrackSelectionParameters.Builder (minified M1.i_2): a max width, b max height,
// d max video bitrate, q force lowest bitrate.
package M1;

import androidx.media3.common.TrackSelectionParameters;

public class i_2 {
    final TrackSelectionParameters base;
    public int a, b, d;
    public boolean q;

    public i_2(j_2 parameters) {
        base = parameters.real;
        a = base.maxVideoWidth;
        b = base.maxVideoHeight;
        d = base.maxVideoBitrate;
        q = base.forceLowestBitrate;
    }
}
