// Stands in for kotlin.collections.CollectionsKt___CollectionsKt (a facade part, not public in the library): hands on to CollectionsKt.
package stdlib;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionsKt___CollectionsKt {
    /** joinToString(separator, prefix, postfix, transform); a null argument takes the library's default. */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }
}
