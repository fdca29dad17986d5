// Stands in for okhttp3's RealCall (minified y4.j_2): a real call; f() executes it into a u4.A_2, d() cancels;
// equal when the real call is the same.
package y4;

import java.io.IOException;

public class j_2 implements okhttp3.Call {
    public final okhttp3.Call real;

    public j_2(okhttp3.Call real) {
        this.real = real instanceof j_2 ? ((j_2) real).real : real;
    }

    public final u4.A_2 f() throws IOException {
        return new u4.A_2(real.execute());
    }

    public final void d() {
        real.cancel();
    }

    @Override public okhttp3.Request request() { return real.request(); }
    @Override public okhttp3.Response execute() throws IOException { return real.execute(); }
    @Override public void enqueue(okhttp3.Callback callback) { real.enqueue(callback); }
    @Override public void cancel() { real.cancel(); }
    @Override public boolean isExecuted() { return real.isExecuted(); }
    @Override public boolean isCanceled() { return real.isCanceled(); }
    @Override public okio.Timeout timeout() { return real.timeout(); }
    @Override public okhttp3.Call clone() { return new j_2(real.clone()); }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
