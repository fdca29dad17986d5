// Stands in for kotlin.collections' top-level functions (readable label).
package collections;

public final class IterableUtils extends O3.CollectionsKt {
}
