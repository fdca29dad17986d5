// Stands in for kotlin.text.StringsKt's number parsing (minified).
package k4;

public final class q_2 {
    public static Double p0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
