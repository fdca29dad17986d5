// Stands in for kotlin.text.StringsKt (readable label).
package k4;

public final class StringsJvm extends k4.StringsKt {
}
