// Stands in for okhttp3.Response (readable label): a real response, its body and close().
package u4;

import java.io.Closeable;

public class HttpResponse implements Closeable {
    public final okhttp3.Response real;
    public final ResponseBody body;

    public HttpResponse(okhttp3.Response real) {
        this.real = real;
        this.body = real.body() != null ? new B_2(real.body()) : null;
    }

    public final boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public final void close() {
        real.close();
    }
}
