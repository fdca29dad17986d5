// Stands in for kotlin.collections' top-level functions (readable label).
package common;

public final class Collections2 extends O3.CollectionsKt {
}
