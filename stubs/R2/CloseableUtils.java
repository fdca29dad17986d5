// Stands in for kotlin.io.CloseableKt.closeFinally (readable label under R2, member k).
package R2;

import java.io.Closeable;

public final class CloseableUtils {
    public static void k(Closeable closeable, Throwable cause) {
        CloseUtils.closeFinally(closeable, cause);
    }
}
