// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class Regex2 extends k4.StringsKt {
}
