// Stands in for media3's DecoderCounters (minified x1.g): e_2 is the rendered output buffer count; one x1.g per real counters object.
package x1;

import androidx.media3.exoplayer.DecoderCounters;

public class g {
    public final DecoderCounters real;
    public int e_2;

    g(DecoderCounters real) {
        this.real = real;
    }

    public static g of(DecoderCounters counters, g previous) {
        if (counters == null) return null;
        g out = previous != null && previous.real == counters ? previous : new g(counters);
        counters.ensureUpdated();
        out.e_2 = counters.renderedOutputBufferCount;
        return out;
    }
}
