// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class Strings extends k4.StringsKt {
}
