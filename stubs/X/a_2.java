// Stands in for okhttp3.ConnectionPool (minified X.a_2): idle connections kept and for how long.
package X;

import java.util.concurrent.TimeUnit;

public class a_2 {
    public final okhttp3.ConnectionPool real;

    public a_2(int maxIdleConnections, long keepAliveDuration, TimeUnit unit) {
        real = new okhttp3.ConnectionPool(maxIdleConnections, keepAliveDuration, unit);
    }
}
