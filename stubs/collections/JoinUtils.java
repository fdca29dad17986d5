// Stands in for kotlin.collections' top-level functions (readable label).
package collections;

public final class JoinUtils extends O3.CollectionsKt {
}
