// Stands in for the Compose compiler's outlined node helper (readable label): applyKeyHash sets the node's compound key hash.
package screens;

import androidx.compose.runtime.ComposerImpl;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void applyKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        outline.Outlined.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
