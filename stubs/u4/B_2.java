// Stands in for okhttp3.ResponseBody (minified u4.B_2): b() contentLength, e() source, f() string.
package u4;

import java.io.IOException;

public class B_2 extends ResponseBody {
    public B_2(okhttp3.ResponseBody real) {
        super(real);
    }

    public final long b() {
        return real.contentLength();
    }

    public final H4.BufferedSource e() {
        return source();
    }

    public final String f() throws IOException {
        return real.string();
    }
}
