// Stands in for the R8 outline class of Compose group steps under the readable name slots.SlotHelpers (as A.p_2 has them).
package slots;

import androidx.compose.runtime.ComposerImpl;

public final class SlotHelpers {
    private SlotHelpers() {
    }

    /** end(node) of the open group, startReplaceGroup(key), then rememberedValue. */
    public static Object startRemembered(int key, ComposerImpl composer, boolean node) {
        return A.p_2.e(key, composer, node);
    }

    /** remember { FocusRequester() } after the caller saw an empty slot. */
    public static Z.o_2 rememberFocusHandle(ComposerImpl composer) {
        return A.p_2.c(composer);
    }
}
