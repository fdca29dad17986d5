// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class StringOps extends k4.StringsKt {
}
