/*
 * Wraps an InputStream and counts the bytes that reads return. It throws SizeLimitException as
 * soon as the running total passes a fixed cap; until then every read passes through unchanged.
 */
package app.playlist;

import app.net.SizeLimitException;
import intrinsics.Intrinsics;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {
    public long bytesRead;
    public final long maxBytes;

    public LimitedInputStream2(InputStream inputStream) {
        super(inputStream);
        // 209715200 is 200 * 1024 * 1024 bytes.
        this.maxBytes = 209715200;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        int read = super.read(b, off, len);
        // Only positive counts are added, so end of stream (-1) and empty reads leave the total
        // alone. The check runs after the bytes are already in b, so the read that crosses the cap
        // throws instead of returning its count.
        if (read > 0) {
            long total = this.bytesRead + ((long) read);
            this.bytesRead = total;
            if (total > this.maxBytes) {
                throw new SizeLimitException(this.maxBytes);
            }
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // -1 marks end of stream and is not counted. With the total exactly at maxBytes, the next
        // byte makes it maxBytes + 1 and throws.
        if (read >= 0) {
            long total = this.bytesRead + 1;
            this.bytesRead = total;
            if (total > this.maxBytes) {
                throw new SizeLimitException(this.maxBytes);
            }
        }
        return read;
    }
}
