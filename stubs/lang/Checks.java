// Stands in for kotlin.jvm.internal.Intrinsics (readable label).
package lang;

public final class Checks extends c4.k_2 {
}
