// Stand-in for androidx.compose.foundation.ScrollKt.rememberScrollState under the renamer's readable name collections.ScrollMemory.
package collections;

import androidx.compose.runtime.ComposerImpl;

public final class ScrollMemory {
    /** rememberScrollState(): one state a call site, kept across recompositions. */
    public static scrolling.ScrollPosition remember(ComposerImpl composer) {
        Object state = composer.L();
        if (state == I.l_2.a) {
            state = new scrolling.ScrollPosition();
            composer.e0(state);
        }
        return (scrolling.ScrollPosition) state;
    }

    private ScrollMemory() {
    }
}
