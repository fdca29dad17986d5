// Stands in for media3's ParsableByteArray (readable label util.ByteReader): reads hand on to the real one.
package util;

import androidx.media3.common.util.ParsableByteArray;

public class ByteReader {
    public final ParsableByteArray real;

    public ByteReader(ParsableByteArray real) {
        this.real = real;
    }

    public void skipBytes(int count) {
        real.skipBytes(count);
    }

    public int readUnsignedByte() {
        return real.readUnsignedByte();
    }
}
