// Stands in for media3's HttpDataSource.InvalidResponseCodeException (minified u1.v_2): m response code, n headers.
// of() puts one in front of a cause chain that holds the real exception.
package u1;

import androidx.media3.datasource.HttpDataSource;
import java.io.IOException;
import java.util.Map;

public class v_2 extends IOException {
    public final int m;
    public final Map n;

    public v_2(HttpDataSource.InvalidResponseCodeException real, Throwable cause) {
        super(real.getMessage(), cause);
        m = real.responseCode;
        n = real.headerFields;
    }

    public static IOException of(IOException e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof HttpDataSource.InvalidResponseCodeException) return new v_2((HttpDataSource.InvalidResponseCodeException) t, e);
        }
        return e;
    }
}
