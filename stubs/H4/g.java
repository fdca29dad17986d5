// Stands in for okio's BufferedSource input stream (minified H4.g).
package H4;

import java.io.IOException;
import java.io.InputStream;

/**
 * Closing does nothing here; okio's source stream closes the source.
 */
public class g extends InputStream {
    private final InputStream in;

    public g(B_2 source, int kind) {
        in = source.real.inputStream();
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }
}
