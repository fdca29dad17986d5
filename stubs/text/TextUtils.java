// Stands in for kotlin.text.StringsKt (readable label).
package text;

public final class TextUtils extends k4.StringsKt {
}
