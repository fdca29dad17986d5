// Stands in for okio's PeekSource (minified H4.z_2): reads ahead of a buffered source without consuming it.
package H4;

import java.io.IOException;

public class z_2 implements j_2 {
    private final okio.BufferedSource peek;

    public z_2(B_2 upstream) {
        peek = upstream.real.peek();
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return peek.read(sink, byteCount);
    }

    @Override
    public okio.Timeout timeout() {
        return peek.timeout();
    }

    @Override
    public void close() throws IOException {
        peek.close();
    }
}
