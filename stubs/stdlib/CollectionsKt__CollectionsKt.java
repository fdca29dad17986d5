// Stands in for kotlin.collections.CollectionsKt__CollectionsKt (a facade part, not public in the library): hands on to CollectionsKt.
package stdlib;

public final class CollectionsKt__CollectionsKt {
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
