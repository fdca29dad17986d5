/*
 * The app's string-building helpers that R8 outlined from its string templates: concat joins
 * three parts in order, formatCount puts a count between a prefix and a suffix, appendIntAndClose
 * ends a data-class toString, and limit keeps at most the first n characters.
 */
package app.util;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(Object first, String second, String third) {
        return first + second + third;
    }

    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String limit(int max, String text) {
        return StringsKt.take(text, max);
    }
}
