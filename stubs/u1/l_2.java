// Stands in for media3's DataSpec (minified u1.l_2): a uri, d request headers, e position, f length, a() a builder.
package u1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public class l_2 {
    public final DataSpec real;
    public final Uri a;
    public final Map<String, String> d;
    public final long e;
    public final long f;

    public l_2(DataSpec real) {
        this.real = real;
        a = real.uri;
        d = real.httpRequestHeaders;
        e = real.position;
        f = real.length;
    }

    public final k_2 a() {
        return new k_2(this);
    }
}
