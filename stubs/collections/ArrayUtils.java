// Stands in for kotlin.collections' top-level functions (readable label).
package collections;

public final class ArrayUtils extends O3.CollectionsKt {
}
