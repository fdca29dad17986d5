// Stands in for kotlin.collections' top-level functions (readable label).
package O3;

public final class CollectionUtils extends O3.CollectionsKt {
}
