// Stands in for R8-merged library helpers (kotlin string concat, Compose group/remember steps) under the readable name app.ui.Wordmark; A.p_2 holds them.
package app.ui;

import androidx.compose.runtime.ComposerImpl;

public final class Wordmark {
    /** prefix + n + suffix. */
    public static String format(int n, String prefix, String suffix) {
        return A.p_2.i(n, prefix, suffix);
    }

    /** end(node), startReplaceGroup(key), then rememberedValue. */
    public static Object rememberKey(int key, ComposerImpl composer, boolean node) {
        return A.p_2.e(key, composer, node);
    }

    /** remember { FocusRequester() } after an empty slot. */
    public static Z.o_2 rememberFocusRequester(ComposerImpl composer) {
        return A.p_2.c(composer);
    }

    private Wordmark() {
    }
}
