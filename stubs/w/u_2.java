// Stands in for okhttp3's interceptor chain (minified w.u_2): i request, h exchange, f(request) proceeds.
package w;

import java.io.IOException;

public class u_2 {
    public final okhttp3.Interceptor.Chain real;
    public final Object i;
    public final Object h;

    public u_2(okhttp3.Interceptor.Chain real) {
        this.real = real;
        this.i = new B4.g(real.request());
        this.h = real.connection() != null ? new y4.e(real.connection()) : null;
    }

    public final u4.A_2 f(B4.g request) throws IOException {
        return new u4.A_2(real.proceed(request.real));
    }
}
