/*
 * The word transform PlaylistUtils joins an all-capitals name with: "NEWS" becomes "News".
 */
package app.playlist;

import java.util.Locale;

public final class TitleCaseFunction implements b4.c_2 {
    public final int variant;

    public TitleCaseFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b(Object word) {
        String w = ((String) word).toLowerCase(Locale.ROOT);
        return w.isEmpty() ? w : w.substring(0, 1).toUpperCase(Locale.ROOT) + w.substring(1);
    }
}
