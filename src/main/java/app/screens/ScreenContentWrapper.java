/*
 * Wraps a composable call so it can be replayed with the same content lambda and change flags.
 * sceneKind picks the target: 0 and 1 call ActionButton, 2 calls ActionChip, 3 to 6 call
 * ActionItem, 7 calls ActionCard, 8 calls HomeScreenKt.emptyState, 9 calls ActionLink, and any
 * other value calls ActionBar. invoke receives the composer as its first argument and ignores the
 * integer second argument.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import com.alsavia.tytv.ui.HomeScreenKt;

public final class ScreenContentWrapper implements b4.e {
    public final int sceneKind;
    public final b4.a_2 content;
    /**
     * These are the change flags captured from the original call. Each replay sets their lowest
     * bit before passing them through I.d_2.f0.
     */
    public final int changedFlags;

    public ScreenContentWrapper(b4.a_2 function0, int i, int i2) {
        this.sceneKind = i2;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N3.p_2 unit = N3.p_2.a;
        int i2 = this.changedFlags;
        int i3 = this.sceneKind;
        b4.a_2 function0 = this.content;
        ((Integer) obj2).intValue();
        switch (i3) {
            // Several kinds share a target, so changing one case leaves the others' behaviour
            // unchanged.
            case 0: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionButton(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 1: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionButton(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 2: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionChip(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 3: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionItem(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 4: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionItem(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 5: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionItem(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 6: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionItem(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 7: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionCard(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 8: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                HomeScreenKt.emptyState(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            case 9: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionLink(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
            // Unknown kinds fall back to ActionBar instead of failing.
            default: {
                int updatedFlags = I.d_2.f0(i2 | 1);
                ScreenActions.ActionBar(function0, (ComposerImpl) obj, updatedFlags);
                return unit;
            }
        }
    }
}
