// Stands in for Compose's Updater.set(compositeKeyHash, setCompositeKeyHash) under the readable name app.screens.ComposeSupport.
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class ComposeSupport {
    public static void updateKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        outline.Outlined.updateCompositeKeyHash(hash, composer, value, setter);
    }

    private ComposeSupport() {
    }
}
