// Stands in for kotlin.io.CloseableKt.closeFinally (readable label under R2).
package R2;

import java.io.Closeable;

public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // Kotlin throws the IOException unwrapped; this stub wraps it.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
