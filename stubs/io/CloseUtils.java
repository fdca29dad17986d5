// Stands in for coil's toImmutableList helper (readable label): an unmodifiable copy of a list.
package io;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CloseUtils {
    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
