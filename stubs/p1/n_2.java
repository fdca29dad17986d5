// Stands in for media3's Format (minified p1.n_2): n sample MIME type, j bitrate, d language, e_2 selection flags,
// H accessibility channel, q initialization data.
package p1;

import androidx.media3.common.Format;
import java.util.List;

public class n_2 {
    public final Format real;
    public final String n, d;
    public final int j, e_2, H;
    public final List q;

    public n_2(Format real) {
        this.real = real;
        n = real.sampleMimeType;
        j = real.bitrate;
        d = real.language;
        e_2 = real.selectionFlags;
        H = real.accessibilityChannel;
        q = real.initializationData;
    }

    public n_2(m_2 b) {
        this(new Format.Builder().setId(b.a).setSampleMimeType(b.m).setSelectionFlags(b.e).setLanguage(b.d)
                .setAccessibilityChannel(b.G).setInitializationData(b.p).build());
    }
}
