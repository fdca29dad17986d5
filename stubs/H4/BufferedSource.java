// Stands in for okio.BufferedSource (readable label): request / n load bytes ahead.
package H4;

import java.io.IOException;

public class BufferedSource {
    public final okio.BufferedSource real;

    public BufferedSource(okio.BufferedSource real) {
        this.real = real;
    }

    public final boolean request(long n) throws IOException {
        return real.request(n);
    }

    public final boolean n(long byteCount) throws IOException {
        return request(byteCount);
    }
}
