// Stands in for okhttp3.Dispatcher (minified u4.m_2): a_3 max requests, b max per host, e() applies them, x() cancels all.
package u4;

public class m_2 {
    public final okhttp3.Dispatcher real;
    public int a_3 = 64;
    public int b = 5;

    public m_2() {
        this(new okhttp3.Dispatcher());
    }

    m_2(okhttp3.Dispatcher real) {
        this.real = real;
        a_3 = real.getMaxRequests();
        b = real.getMaxRequestsPerHost();
    }

    public final void e() {
        real.setMaxRequests(a_3);
        real.setMaxRequestsPerHost(b);
    }

    public final void x() {
        real.cancelAll();
    }
}
