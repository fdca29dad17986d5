// Stands in for okhttp3.OkHttpClient (readable label): holds a real OkHttpClient built from its builder's settings.
package u4;

public class HttpClient implements e {
    public final okhttp3.OkHttpClient real;
    public final HttpClientBuilder settings;
    public final m_2 k;

    public HttpClient(HttpClientBuilder builder) {
        settings = new HttpClientBuilder(builder);
        real = builder.toClient();
        k = builder.a instanceof m_2 ? (m_2) builder.a : new m_2(real.dispatcher());
    }

    public final Pending newCall(B4.Request request) {
        return new Pending(real.newCall(request.real));
    }

    @Override
    public y4.j_2 a(B4.g request) {
        return new y4.j_2(real.newCall(request.real));
    }

    /** A call made by newCall: execute() gives the response. */
    public static final class Pending {
        private final okhttp3.Call call;

        Pending(okhttp3.Call call) {
            this.call = call;
        }

        public HttpResponse execute() throws java.io.IOException {
            return new A_2(call.execute());
        }
    }

    public final v_2 newBuilder() {
        return new v_2(settings);
    }
}
