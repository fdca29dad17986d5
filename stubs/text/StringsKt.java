// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class StringsKt extends k4.StringsKt {
}
