// Stands in for R8-merged library helpers (Compose's composite key hash setter, kotlin string concat) under the readable name app.screens.ScreenHelpers.
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class ScreenHelpers {
    /** Updater.set(compositeKeyHash, setCompositeKeyHash). */
    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        outline.Outlined.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** n + text. */
    public static String countText(Object n, Object text) {
        return ComposeUtils.countText(n, text);
    }

    private ScreenHelpers() {
    }
}
