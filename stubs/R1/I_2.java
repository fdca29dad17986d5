// Stands in for media3's TrackOutput (minified R1.I_2): b(format) sets the track format; the real format() hands on to it.
package R1;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

public interface I_2 extends TrackOutput {
    void b(p1.n_2 format);

    @Override
    default void format(Format format) {
        b(new p1.n_2(format));
    }
}
