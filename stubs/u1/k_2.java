// Stands in for media3's DataSpec.Builder (minified u1.k_2): b position, d length, g request headers, d() builds.
package u1;

import androidx.media3.datasource.DataSpec;
import java.util.Map;

public class k_2 {
    private final DataSpec.Builder real;
    public long b;
    public long d;
    public Map<String, String> g;

    k_2(l_2 spec) {
        real = spec.real.buildUpon();
        b = spec.e;
        d = spec.f;
        g = spec.d;
    }

    public final l_2 d() {
        return new l_2(real.setPosition(b).setLength(d).setHttpRequestHeaders(g).build());
    }
}
