// Stands in for coil.disk.DiskCache.Builder (minified h3.a_2): a directory, c max size percent, f max size bytes,
// a() builds.
package h3;

import coil.disk.DiskCache;

public class a_2 {
    public okio.Path a;
    public double c = 0.02;
    public long f;

    public final DiskCache a() {
        DiskCache.Builder b = new DiskCache.Builder().directory(a);
        if (f > 0) b.maxSizeBytes(f);
        else b.maxSizePercent(c);
        return b.build();
    }
}
