/*
 * Renders one of three composables with the stored content and flags when invoked with a
 * ComposerImpl and an Integer: kind 0 draws CardsIcon, kind 1 draws CardsHeader, and any other
 * kind draws HomeWidgets, each returning K3.o_2.a.
 */
package app.player;

import app.cards.CardsKt;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeWidgetsKt;

public final class ComposeSlot implements X3.e {
    public final U.o_2 content;
    public final int flags;
    public final int kind;

    public ComposeSlot(U.o_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int kind = this.kind;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Integer changed = (Integer) obj;
        switch (kind) {
            case 0: {
                // The Integer is only dereferenced and never used, so a null argument throws
                // before anything is rendered.
                changed.intValue();
                // Every branch sets the low bit of flags before applying I.d_2.f0, so the value
                // passed on never matches the raw stored flags when that bit was clear.
                int updatedFlags = I.d_2.f0(this.flags | 1);
                CardsKt.CardsIcon(this.content, composerImpl, updatedFlags);
                return K3.o_2.a;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = I.d_2.f0(this.flags | 1);
                CardsKt.CardsHeader(this.content, composerImpl, updatedFlags);
                return K3.o_2.a;
            }
            default: {
                changed.getClass();
                int updatedFlags = I.d_2.f0(this.flags | 1);
                HomeWidgetsKt.HomeWidgets(this.content, composerImpl, updatedFlags);
                return K3.o_2.a;
            }
        }
    }
}
