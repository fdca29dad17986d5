// Stands in for the R8-merged kotlin/coil helpers that OrbitApp and MainActivity reach under this label (toImmutableList, listOf(x), closeFinally).
package io;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CloseUtils {
    private CloseUtils() {
    }

    /** An unmodifiable copy of list (coil's toImmutableList). */
    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** kotlin's listOf(element). */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** kotlin.io's Closeable.closeFinally(cause). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
