// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class TextOps extends k4.StringsKt {
}
