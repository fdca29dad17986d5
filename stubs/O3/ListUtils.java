// Stands in for kotlin.collections' top-level functions (readable label).
package O3;

public final class ListUtils extends O3.CollectionsKt {
}
