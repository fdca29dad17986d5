// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class StringTools extends k4.StringsKt {
}
