// Stands in for kotlin.jvm.internal.Intrinsics (readable label).
package checks;

public final class Checks extends c4.k_2 {
}
