// Stands in for okio.BufferedSource (minified H4.B_2).
package H4;

import java.io.Closeable;
import java.io.IOException;

/**
 * Unlike okio's BufferedSource, exposes only close; read via real.
 */
public class B_2 implements Closeable {
    public final okio.BufferedSource real;

    public B_2(okio.BufferedSource real) {
        this.real = real;
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
