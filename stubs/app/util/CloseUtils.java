// Stands in for R8-merged stdlib helpers under the readable name app.util.CloseUtils: kotlin.io's closeFinally and listOf(one).
package app.util;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        R2.CloseUtils.closeFinally(closeable, cause);
    }

    /** listOf(element). */
    public static java.util.List toTarget(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
