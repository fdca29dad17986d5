// Stands in for an R8 outline class (renamer's name app.compose.ComposerSteps): Compose group steps of outline.Outlined.
package app.compose;

import androidx.compose.runtime.ComposerImpl;

public final class ComposerSteps extends outline.Outlined {
    private ComposerSteps() {
    }

    /** Starts two replace groups and reads the remembered value. */
    public static Object startGroups(ComposerImpl c, int key1, int key2) { return A.p_2.f(c, key1, key2); }
}
