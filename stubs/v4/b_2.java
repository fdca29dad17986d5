// Stands in for okhttp3.internal.Util (minified v4.b_2): a empty bytes, b checks a duration and gives it in ms.
package v4;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static final byte[] a = new byte[0];

    public static int b(long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException("timeout < 0");
        long ms = unit.toMillis(duration);
        if (ms > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (ms == 0 && duration > 0) throw new IllegalArgumentException("timeout too small.");
        return (int) ms;
    }
}
