// Stands in for kotlin.text.StringsKt__StringsKt (a facade part, not public in the library): hands on to StringsKt.
package stdlib;

import kotlin.text.StringsKt;

public final class StringsKt__StringsKt {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
