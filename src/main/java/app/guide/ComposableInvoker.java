/*
 * Forwards a recomposition back into one of two composables. The stored caseIndex picks the
 * target: 0 casts content to X3.a_2 and calls HomeScreenKt.actionButton, and any other value casts
 * it to X3.c_2 and calls MainActivityKt.appRoot. The changed argument passed to invoke is ignored.
 * The stored flags are used instead, with bit 1 set and passed through I.d_2.f0.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.MainActivityKt;

/** Re-invokes a composable with its change flags when its scope recomposes. */
public final class ComposableInvoker implements X3.e {
    public final int caseIndex;
    public final K3.c_2 content;
    public final int flags;

    public ComposableInvoker(K3.c_2 content, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseIndex = this.caseIndex;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (caseIndex) {
            case 0: {
                int updatedFlags = I.d_2.f0(flags | 1);
                HomeScreenKt.actionButton((X3.a_2) content, composerImpl, updatedFlags);
                return K3.o_2.a;
            }
            default: {
                int updatedFlags = I.d_2.f0(flags | 1);
                MainActivityKt.appRoot((X3.c_2) content, composerImpl, updatedFlags);
                return K3.o_2.a;
            }
        }
    }
}
