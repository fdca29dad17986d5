// Stands in for kotlin.comparisons.ComparisonsKt and kotlin.text.CharsKt (R8 merged, here named CallHandle):
// compareValues, isWhitespace.
package app.common;

public final class CallHandle {
    private CallHandle() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
