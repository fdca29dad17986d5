/*
 * Adapts a fixed modifier and changed-flag value into a two-argument composable callback, choosing
 * the screen element to draw by screenId. Each branch casts the first argument to the composer and
 * passes changedFlags, with bit 1 set, through I.d_2.f0. It then calls one element with the stored
 * modifier. Ids 0 and 1 draw the buffering indicator and the live badge, 2 and 3 draw home-screen
 * pieces, 4 and 5 the actions panel, and any other id the key hint bar.
 */
package app.player;

import app.screens.ScreenActions;
import app.screens.TvScreensKt;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.HomeWidgetsKt;

public final class ScreenComposable implements b4.Function2 {
    /**
     * Base for the flags handed to the drawn element; bit 1 is always added before forwarding, so
     * the stored value may leave it clear.
     */
    public final int changedFlags;
    public final U.Modifier modifier;
    /**
     * Fixed at construction, so every call on one instance draws the same element.
     */
    public final int screenId;
    public ScreenComposable(U.Modifier modifier, int changedFlags, int screenId) {
        this.screenId = screenId;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (screenId) {
            case 0:
                ((Integer) obj2).intValue();
                PlayerScreen.BufferingIndicator(modifier, (ComposerImpl) obj, I.d_2.f0(this.changedFlags | 1));
                return N3.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                TvScreensKt.LiveBadge(I.d_2.f0(this.changedFlags | 1), (ComposerImpl) obj);
                return N3.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                HomeScreenKt.titleLabel(modifier, (ComposerImpl) obj, I.d_2.f0(this.changedFlags | 1));
                return N3.Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                HomeWidgetsKt.homeWidgets(modifier, (ComposerImpl) obj, I.d_2.f0(this.changedFlags | 1));
                return N3.Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                ScreenActions.ActionsPanel(modifier, (ComposerImpl) obj, I.d_2.f0(this.changedFlags | 1));
                return N3.Unit.INSTANCE;
            // Ids 4 and 5 both call ScreenActions.ActionsPanel, so they produce the same element
            // for the same modifier and flags.
            case 5:
                ((Integer) obj2).getClass();
                ScreenActions.ActionsPanel(modifier, (ComposerImpl) obj, I.d_2.f0(this.changedFlags | 1));
                return N3.Unit.INSTANCE;
            // Negative ids and any id above 5 land here and draw TvScreensKt.KeyHintBar.
            default:
                ((Integer) obj2).intValue();
                TvScreensKt.KeyHintBar(modifier, (ComposerImpl) obj, I.d_2.f0(this.changedFlags | 1));
                return N3.Unit.INSTANCE;
        }
    }
}
