// Stands in for kotlin.text.StringsKt (readable label).
package k4;

public final class Regex2 extends k4.StringsKt {
}
