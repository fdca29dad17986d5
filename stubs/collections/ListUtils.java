// Stands in for kotlin.collections' top-level functions (readable label).
package collections;

public final class ListUtils extends O3.CollectionsKt {
}
