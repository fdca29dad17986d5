// Stands in for media3's MediaCodecAdapter.Factory (minified G1.m_2): r(configuration) makes an adapter.
package G1;

import java.io.IOException;

public interface m_2 {
    d_2 r(B4.g configuration) throws IOException;
}
