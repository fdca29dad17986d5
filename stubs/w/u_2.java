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

    /** proceed; an IOException passes on unchecked, as from the Kotlin library. */
    public final u4.A_2 f(B4.g request) {
        try {
            return new u4.A_2(real.proceed(request.real));
        } catch (IOException e) {
            throw u_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
