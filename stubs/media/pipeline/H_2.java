// Stands in for media3's LoadControl.Parameters (minified H_2): b buffered duration (us), d rebuffering.
package media.pipeline;

import androidx.media3.exoplayer.LoadControl;

public class H_2 {
    public final LoadControl.Parameters real;
    public final long b;
    public final boolean d;

    public H_2(LoadControl.Parameters real) {
        this.real = real;
        b = real.bufferedDurationUs;
        d = real.rebuffering;
    }
}
