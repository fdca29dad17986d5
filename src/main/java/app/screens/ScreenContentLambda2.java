/*
 * Draws one of several composables chosen by screenId, passing the composer and changedFlags with
 * bit 1 set and run through updateChangedFlags. Several ids share a target: 0 to 2 call
 * ScreenActions.render, 7 and 8 call SettingsKt.guideStatus, and 12 and 13 call
 * FavoritesSection.renderSection. Any id outside 0 to 13 falls to ExtraScreens.render, and every
 * branch returns Unit.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScoresUiKt;
import core.Unit;
import functions.Function2;
import recomposer.ComposeNodeHelper;

public final class ScreenContentLambda2 implements Function2 {
    public final int screenId;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags first and screenId second, the reverse of the field
     * order.
     */
    public ScreenContentLambda2(int changedFlags, int screenId) {
        this.screenId = screenId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposerImpl composer = (ComposerImpl)first;
        ((Integer)second).intValue();
        // For example, changedFlags 0 becomes 1 before updateChangedFlags runs.
        int flags = this.changedFlags | 1;
        flags = ComposeNodeHelper.updateChangedFlags(flags);
        switch (this.screenId) {
            default: {
                // Negative ids and ids above 13 end up here.
                ExtraScreens.render(flags, composer);
                return Unit.INSTANCE;
            }
            case 13: {
                FavoritesSection.renderSection(flags, composer);
                return Unit.INSTANCE;
            }
            case 12: {
                FavoritesSection.renderSection(flags, composer);
                return Unit.INSTANCE;
            }
            case 11: {
                TvScreensKt.PlaceholderGrid(flags, composer);
                return Unit.INSTANCE;
            }
            case 10: {
                TvScreensKt.LiveBadge(flags, composer);
                return Unit.INSTANCE;
            }
            case 9: {
                TvScreensKt.LoadingSkeleton(flags, composer);
                return Unit.INSTANCE;
            }
            case 8: {
                SettingsKt.guideStatus(flags, composer);
                return Unit.INSTANCE;
            }
            case 7: {
                SettingsKt.guideStatus(flags, composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Scoreboard.scoreboardScreen(flags, composer);
                return Unit.INSTANCE;
            }
            case 5: {
                ScoresUiKt.favoritesSettings(flags, composer);
                return Unit.INSTANCE;
            }
            case 4: {
                HomeScreenKt.brandHeader(flags, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                // Id 3 uses GuideScreenKt.LiveBadge, while id 10 uses the TvScreensKt function of
                // the same name.
                GuideScreenKt.LiveBadge(flags, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenActions.render(flags, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenActions.render(flags, composer);
                return Unit.INSTANCE;
            }
            case 0: {
                ScreenActions.render(flags, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
