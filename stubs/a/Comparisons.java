// Stands in for the merged kotlin-stdlib statics of a.a_2 (readable label).
package a;

public final class Comparisons extends a_2 {
}
