// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class TextMatch extends k4.StringsKt {
}
