// Stands in for kotlin.collections' top-level functions (readable label).
package O3;

public final class CollectionUtils2 extends O3.CollectionsKt {
}
