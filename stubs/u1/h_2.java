// Stands in for media3's DataSource (minified u1.h_2): h adds a transfer listener, o opens, x reads, l the URI,
// u the response headers; the real DataSource calls hand on to them, and Real wraps a real DataSource.
package u1;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface h_2 extends DataSource {
    void h(A_2 listener);

    long o(l_2 dataSpec) throws IOException;

    int x(byte[] buffer, int offset, int length) throws IOException;

    Uri l();

    Map u();

    @Override
    default void addTransferListener(TransferListener listener) {
        h(A_2.of(listener));
    }

    @Override
    default long open(DataSpec dataSpec) throws IOException {
        return o(new l_2(dataSpec));
    }

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException {
        return x(buffer, offset, length);
    }

    @Override
    default Uri getUri() {
        return l();
    }

    @Override
    default Map<String, List<String>> getResponseHeaders() {
        return u();
    }

    /** A real DataSource seen through the minified members. */
    final class Real implements h_2 {
        public final DataSource real;

        public Real(DataSource real) {
            this.real = real;
        }

        @Override
        public void h(A_2 listener) {
            real.addTransferListener(listener instanceof A_2.Of ? ((A_2.Of) listener).real : listener);
        }

        @Override
        public long o(l_2 dataSpec) throws IOException {
            return real.open(dataSpec.real);
        }

        @Override
        public int x(byte[] buffer, int offset, int length) throws IOException {
            return real.read(buffer, offset, length);
        }

        @Override
        public Uri l() {
            return real.getUri();
        }

        @Override
        public Map u() {
            return real.getResponseHeaders();
        }

        @Override
        public void close() throws IOException {
            real.close();
        }
    }
}
