// Stands in for media3's ParsableByteArray (readable label util.DataBuffer): data, offset (the read position), reset(limit), size() (bytes left).
package util;

import androidx.media3.common.util.ParsableByteArray;

public class DataBuffer {
    public final ParsableByteArray real = new ParsableByteArray();
    public byte[] data = real.getData();
    public int offset;

    public void reset(int limit) {
        real.reset(limit);
        data = real.getData();
        offset = real.getPosition();
    }

    public int size() {
        return real.limit() - offset;
    }
}
