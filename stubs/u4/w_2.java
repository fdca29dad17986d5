// Stands in for okhttp3.OkHttpClient (minified u4.w_2): a(request) is newCall, b() newBuilder; w_2() has the defaults.
package u4;

public class w_2 extends HttpClient {
    public w_2() {
        this(new v_2());
    }

    public w_2(HttpClientBuilder builder) {
        super(builder);
    }

    public final v_2 b() {
        return newBuilder();
    }
}
