/*
 * Wraps a buffered stream and reports end of stream once limit bytes have been counted, even if
 * the source holds more; close closes the source.
 */
package app.playlist;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final long limit;
    public long bytesRead;
    public final BufferedInputStream source;

    public LimitedInputStream(BufferedInputStream source, long limit) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        if (bytesRead >= limit) return -1;
        int r = source.read();
        if (r >= 0) bytesRead++;
        return r;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        c4.k_2.e(b, "b");
        if (bytesRead >= limit) return -1;
        // Never asks for more than remains: with limit 10, 8 already read and len 4096, at most 2
        // bytes are read; the cast is safe because the value is at most len.
        int toRead = (int) Math.min(len, limit - bytesRead);
        int n = source.read(b, off, toRead);
        if (n > 0) bytesRead += n;
        return n;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }
}
