// Stands in for kotlin.jvm.internal.Intrinsics (readable label).
package jvm;

public final class Intrinsics extends c4.k_2 {
}
