// Stands in for media3's ParsableByteArray (minified s1.n_2): a bytes left, h reads an int, u an unsigned byte.
package s1;

import androidx.media3.common.util.ParsableByteArray;

public class n_2 {
    public final ParsableByteArray real;

    public n_2(ParsableByteArray real) {
        this.real = real;
    }

    public final int a() {
        return real.bytesLeft();
    }

    public final int h() {
        return real.readInt();
    }

    public final int u() {
        return real.readUnsignedByte();
    }
}
