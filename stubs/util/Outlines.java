// Stands in for R8-merged library helpers (Compose group/remember steps, kotlin string concat) under the readable name util.Outlines; A.p_2 holds them.
package util;

import androidx.compose.runtime.ComposerImpl;

public final class Outlines {
    /** prefix + n + suffix. */
    public static String concat(int n, String prefix, String suffix) {
        return A.p_2.i(n, prefix, suffix);
    }

    /** Two startReplaceGroups, then rememberedValue. */
    public static Object startGroups(ComposerImpl composer, int key1, int key2) {
        return A.p_2.f(composer, key1, key2);
    }

    /** end(node), startReplaceGroup(key), then rememberedValue. */
    public static Object startNextGroup(int key, ComposerImpl composer, boolean node) {
        return A.p_2.e(key, composer, node);
    }

    /** remember { FocusRequester() } after an empty slot. */
    public static Z.o_2 newFocusRequester(ComposerImpl composer) {
        return A.p_2.c(composer);
    }

    private Outlines() {
    }
}
