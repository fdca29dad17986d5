/*
 * Re-runs ThemeKt.ThemedContent with the arguments captured at construction and the composer
 * supplied on each call. Every invocation therefore renders the same label, count, seed, enabled
 * state and modifier.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;
import I.d_2;
import U.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentComposable implements Function2 {

    public final String label;
    public final int count;
    public final long seed;
    public final boolean enabled;
    public final o_2 modifier;
    public final int extraFlags;
    public final int changedFlags;
    public final int defaultFlags;

    public ThemedContentComposable(String label, int count, long seed, boolean enabled, o_2 modifier, int extraFlags, int changedFlags, int defaultFlags) {
        this.label = label;
        this.count = count;
        this.seed = seed;
        this.enabled = enabled;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in changedFlags before d_2.f0 builds the changed mask passed to
        // ThemedContent.
        int changed = d_2.f0(this.changedFlags | 1);
        ThemeKt.ThemedContent(this.label, this.count, this.seed, this.enabled, this.modifier, this.extraFlags, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
