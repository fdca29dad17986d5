/*
 * Composable wrapper that forwards the stored content and flags to MainActivityKt.MainContent; both
 * kind values take the same path.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.MainActivityKt;

public final class ScreenWrapper implements b4.e {
    public final int kind;
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;

    public ScreenWrapper(kotlin.jvm.functions.Function1 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                {
                    // The stored flags get bit 1 set and pass through I.d_2.f0 before reaching
                    // MainContent; for example, flags 6 become 7 first.
                    int updatedFlags = I.d_2.f0(this.flags | 1);
                    MainActivityKt.MainContent((callbacks.Callback1) content, composer, updatedFlags);
                    return N3.p_2.a;
                }
            default:
                {
                    int updatedFlags = I.d_2.f0(this.flags | 1);
                    MainActivityKt.MainContent((callbacks.Callback1) content, composer, updatedFlags);
                    return N3.p_2.a;
                }
        }
    }
}
