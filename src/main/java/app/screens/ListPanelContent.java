/*
 * A recomposition callback that calls ScreenActions.ListPanel again with the episodes, delay,
 * click handler and content it captured. Both variant branches do exactly the same thing, so
 * variant has no effect on behaviour. The change flags are rebuilt from $$changed on every call
 * instead of being taken from the caller.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPanelContent implements Function2 {
    public final int variant;
    public final List $episodes;
    public final long $delayMs;
    public final Function1 $onClick;
    public final Function2 $content;
    public final int $$changed;

    public ListPanelContent(List episodes, long delayMs, Function1 onClick, Function2 content, int changed,
            int variant) {
        this.variant = variant;
        this.$episodes = episodes;
        this.$delayMs = delayMs;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        switch (variant) {
            case 0:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    ((Integer) num).intValue();
                    // The captured flags get their lowest bit set and then pass through I.d_2.f0.
                    // The Integer argument is only unboxed, so a value of another type fails with
                    // ClassCastException.
                    int iF0 = I.d_2.f0(this.$$changed | 1);
                    ScreenActions.ListPanel($episodes, $delayMs, $onClick, $content, composerImpl, iF0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    ((Integer) num).intValue();
                    int iF02 = I.d_2.f0(this.$$changed | 1);
                    ScreenActions.ListPanel($episodes, $delayMs, $onClick, $content, composerImpl, iF02);
                    return Unit.INSTANCE;
                }
        }
    }
}
