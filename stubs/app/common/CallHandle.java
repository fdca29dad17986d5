// Stands in for kotlin.comparisons.ComparisonsKt (R8 merged, here named CallHandle): compareValues.
package app.common;

public final class CallHandle {
    private CallHandle() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
