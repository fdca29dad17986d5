// Stands in for kotlin.collections' top-level functions (readable label).
package collections;

public final class CollectionUtils2 extends O3.CollectionsKt {
}
