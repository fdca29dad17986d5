/*
 * Hands out at most limit bytes from the wrapped buffered stream and then reports end of stream.
 * bytesRead counts only bytes actually returned, so it is the position against the cap, and close
 * is passed straight to the source.
 */
package app.epg;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reports end of stream once [limit] bytes have been read from the source.
 */
public final class LimitedInputStream extends InputStream {

  public final BufferedInputStream source;
  public final long limit;
  public long bytesRead;

  public LimitedInputStream(BufferedInputStream source, long limit) {
    this.source = source;
    this.limit = limit;
  }

  @Override
  public final void close() throws IOException {
    source.close();
  }

  @Override
  public final int read() throws IOException {
    if (bytesRead >= limit) {
      return -1;
    }
    int b = source.read();
    if (b >= 0) {
      bytesRead += 1;
    }
    return b;
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    Y3.l_2.e(buffer, "b");
    if (bytesRead >= limit) {
      return -1;
    }
    // Caps the request at the bytes still allowed, so a bulk read never goes past the limit. For
    // example, with limit 100, bytesRead 95 and length 64, at most 5 bytes are requested. The cast
    // is safe because the minimum never exceeds length.
    int allowed = (int) Math.min(length, limit - bytesRead);
    int n = source.read(buffer, offset, allowed);
    // A -1 or 0 from the source leaves the count unchanged, so only bytes really delivered use up
    // the limit.
    if (n > 0) {
      bytesRead += n;
    }
    return n;
  }
}
