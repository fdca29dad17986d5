/*
 * Small helpers of ThemeKt's buttons and text: withClickHandlers makes a modifier clickable with a
 * click and an optional long-click handler; limitLines keeps the first maxLines lines of a text.
 */
package app.screens;

import U.o_2;

import kotlin.jvm.functions.Function0;

public final class UiUtils {
    private UiUtils() {
    }

    public static o_2 withClickHandlers(o_2 modifier, Function0 onClick, Function0 onLongClick) {
        return androidx.compose.foundation.a_2.e(modifier, null, onClick, onLongClick);
    }

    public static String limitLines(int maxLines, String text) {
        if (maxLines <= 0) {
            return text;
        }
        String[] lines = text.split("\n", -1);
        return lines.length <= maxLines ? text : String.join("\n", java.util.Arrays.asList(lines).subList(0, maxLines));
    }
}
