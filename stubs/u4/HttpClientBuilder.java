// Stands in for okhttp3.OkHttpClient.Builder (readable label): settings that u4.HttpClient turns into a real OkHttpClient.
package u4;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HttpClientBuilder {
    public Object a;                       // dispatcher (u4.m_2)
    public Object b;                       // connection pool (X.a_2)
    public ArrayList c = new ArrayList();  // interceptors
    public ArrayList d = new ArrayList();  // network interceptors
    public Object e;                       // event listener factory
    public boolean f = true;               // retry on connection failure
    public boolean h = true;               // follow redirects
    public boolean i = true;               // follow SSL redirects
    public long callMs, connectMs = 10_000, readMs = 10_000;
    public int y = 10_000;                 // write timeout, ms

    public HttpClientBuilder() {
    }

    public HttpClientBuilder(HttpClientBuilder o) {
        a = o.a; b = o.b; c = new ArrayList(o.c); d = new ArrayList(o.d); e = o.e; f = o.f; h = o.h; i = o.i;
        callMs = o.callMs; connectMs = o.connectMs; readMs = o.readMs; y = o.y;
    }

    public final void timeout(long n, TimeUnit unit) {
        connectMs = readMs = unit.toMillis(n);
    }

    /**
     * Only the settings held here reach the client, and everything else keeps OkHttp's defaults. A
     * dispatcher, pool or listener factory of another type is dropped, where OkHttp's setters take
     * it as given.
     */
    okhttp3.OkHttpClient toClient() {
        okhttp3.OkHttpClient.Builder r = new okhttp3.OkHttpClient.Builder();
        if (a instanceof m_2) r.dispatcher(((m_2) a).real);
        if (b instanceof X.a_2) r.connectionPool(((X.a_2) b).real);
        for (Object o : c) r.addInterceptor((okhttp3.Interceptor) o);
        for (Object o : d) r.addNetworkInterceptor((okhttp3.Interceptor) o);
        if (e instanceof okhttp3.EventListener.Factory) r.eventListenerFactory((okhttp3.EventListener.Factory) e);
        return r.retryOnConnectionFailure(f).followRedirects(h).followSslRedirects(i)
                .callTimeout(callMs, TimeUnit.MILLISECONDS).connectTimeout(connectMs, TimeUnit.MILLISECONDS)
                .readTimeout(readMs, TimeUnit.MILLISECONDS).writeTimeout(y, TimeUnit.MILLISECONDS).build();
    }
}
