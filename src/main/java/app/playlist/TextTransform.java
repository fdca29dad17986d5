/*
 * Capitalises one word of a league name, so "premier" becomes "Premier".
 */
package app.playlist;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class TextTransform implements Function1<Object, CharSequence> {
    public TextTransform(int variant) {
    }

    @Override
    public CharSequence invoke(Object word) {
        String w = (String) word;
        return w.isEmpty() ? w : w.substring(0, 1).toUpperCase(Locale.ROOT) + w.substring(1);
    }
}
