// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class StringsJvm extends k4.StringsKt {
}
