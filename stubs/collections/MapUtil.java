// Stands in for kotlin.collections' top-level functions (readable label).
package collections;

public final class MapUtil extends O3.CollectionsKt {
}
