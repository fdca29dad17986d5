// Stands in for okhttp3.OkHttpClient.Builder (minified u4.v_2): a = call, b = connect, c = read timeout.
package u4;

import java.util.concurrent.TimeUnit;

public class v_2 extends HttpClientBuilder {
    public v_2() {
    }

    public v_2(HttpClientBuilder o) {
        super(o);
    }

    public final void a(long n, TimeUnit unit) {
        callMs = unit.toMillis(n);
    }

    public final void b(long n, TimeUnit unit) {
        connectMs = unit.toMillis(n);
    }

    public final void c(long n, TimeUnit unit) {
        readMs = unit.toMillis(n);
    }
}
