/*
 * Restart lambda for Compose that redraws PlayerScreen.showZapPrompt with the modifier, index,
 * three flags and click handler captured when it was built. The stored changed value, with its
 * lowest bit forced on, passes through I.d_2.f0 before the call. The composer comes from invoke's
 * first argument; the second must be an Integer.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackControlsLambda implements Function2 {
    public final Z.o_2 modifier;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Function1 onClick;
    public final int changed;

    public PlaybackControlsLambda(Z.o_2 modifier, int index, boolean enabled, boolean visible, boolean selected, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ComposerImpl composer = (ComposerImpl) o1;
        ((Integer) o2).intValue();
        // OR-ing 1 sets the lowest bit, so a changed of 0 becomes 1 before f0.
        int changedFlags = I.d_2.f0(this.changed | 1);
        PlayerScreen.showZapPrompt(this.modifier, this.index, this.enabled, this.visible, this.selected, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
