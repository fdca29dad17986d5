// Stands in for kotlin.comparisons.ComparisonsKt under the renamer's readable name compare.Comparisons.
package compare;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
