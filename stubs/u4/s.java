// Stands in for okhttp3.HttpUrl (minified u4.s): a scheme, b user, c password, d host, e port, f path segments, g query, i text.
package u4;

import java.util.ArrayList;
import java.util.List;

public class s {
    public final okhttp3.HttpUrl real;
    public final String a, b, c, d, i;
    public final int e;
    public final List<String> f;
    public final List<String> g;

    public s(okhttp3.HttpUrl real) {
        this.real = real;
        a = real.scheme();
        b = real.username();
        c = real.password();
        d = real.host();
        e = real.port();
        f = real.pathSegments();
        List<String> q = null;
        if (real.query() != null) {
            q = new ArrayList<>();
            for (int n = 0; n < real.querySize(); n++) {
                q.add(real.queryParameterName(n));
                q.add(real.queryParameterValue(n));
            }
        }
        g = q;
        i = real.toString();
    }

    public final String b() {
        return real.encodedPath();
    }

    public final r_2 f() {
        return new r_2(real.newBuilder());
    }

    @Override
    public String toString() {
        return i;
    }
}
