// Stands in for okhttp3.Interceptor (minified u4.t_2): a(chain) intercepts; the real intercept hands on to it.
package u4;

import java.io.IOException;

public interface t_2 extends okhttp3.Interceptor {
    A_2 a(w.u_2 chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new w.u_2(chain)).real;
    }
}
