// Stands in for kotlin.collections' top-level functions (readable label).
package O3;

public final class Background extends O3.CollectionsKt {
}
