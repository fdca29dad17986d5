// Stands in for kotlin.text.StringsKt (readable label).
package k4;

public final class StringUtils extends k4.StringsKt {
}
