// Stands in for okhttp3.Request (minified B4.g). The same minified name also carries a codec configuration
// (b codec info, c format, e surface, f crypto, g controller) where MediaCodec callers build one.
package B4;

import java.util.Map;

public class g extends Request {
    public Object b, c, e, f, g;

    public g(okhttp3.Request real) {
        super(real);
    }

    public g(u4.s url, String method, u4.q_2 headers, u4.y_2 body, Map tags) {
        super(new okhttp3.Request.Builder().url(url.real).method(method, body != null ? body.real : null)
                .headers(headers != null ? headers.real : okhttp3.Headers.of()).build());
    }
}
