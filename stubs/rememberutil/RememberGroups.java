// Stands in for the Compose compiler's outlined group helpers (readable label of A.p_2's e, f and g).
package rememberutil;

import androidx.compose.runtime.ComposerImpl;

public final class RememberGroups {
    private RememberGroups() {
    }

    /** end(node) of the open group, startReplaceGroup(key), then rememberedValue. */
    public static Object restartGroupRemembered(int key, ComposerImpl composer, boolean node) {
        return A.p_2.e(key, composer, node);
    }

    /** Two startReplaceGroups, then rememberedValue. */
    public static Object startNestedGroupsRemembered(ComposerImpl composer, int key1, int key2) {
        return A.p_2.f(composer, key1, key2);
    }

    /** end(node), startReplaceGroup(key), then the state's value. */
    public static Object restartGroupValue(ComposerImpl composer, boolean node, int key, I.R0_2 state) {
        return A.p_2.g(composer, node, key, state);
    }
}
