// Stands in for R8-merged stdlib helpers under the readable name app.util.CloseUtils: kotlin.io's closeFinally and listOf(one) (also as toVodItem).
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

    /** listOf(element), under the name ShowStateAction calls (a resume entry as a one-entry play list). */
    public static java.util.List toVodItem(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
