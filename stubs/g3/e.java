// Stands in for coil's BitmapFactoryDecoder (minified g3.e): a source, b options, d EXIF orientation policy.
package g3;

import coil.decode.ExifOrientationPolicy;

public class e {
    public final n_2 a;
    public final o3.m_2 b;
    public final ExifOrientationPolicy d;

    public e(n_2 source, o3.m_2 options, ExifOrientationPolicy policy) {
        a = source;
        b = options;
        d = policy;
    }
}
