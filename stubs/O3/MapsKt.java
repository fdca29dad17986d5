// Stands in for kotlin.collections' top-level functions (readable label).
package O3;

public final class MapsKt extends O3.CollectionsKt {
}
