// Stands in for kotlin.text.StringsKt__StringsJVMKt (a facade part, not public in the library): hands on to StringsKt.
package stdlib;

public final class StringsKt__StringsJVMKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
