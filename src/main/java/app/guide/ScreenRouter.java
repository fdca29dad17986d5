/*
 * Wraps one of several argument-free composable calls as a two-argument function. classId chooses
 * which call runs, and $$changed, with its low bit set, passes through I.d_2.f0.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.cards.CardsKt;
import app.screens.Screens;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScoresUiKt;

public final class ScreenRouter implements X3.e {
    public final int $$changed;
    public final int classId;

    /**
     * The first argument is the changed flags and the second is classId, the reverse of the field
     * order.
     */
    public ScreenRouter(int i, int i2) {
        this.classId = i2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Each class id renders one composable with the updated changed flags
        switch (i) {
            case 0:
                GuideScreenKt.LiveBadge(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            case 1:
                HomeScreenKt.AppTitleLogo(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            case 2:
                ScoresUiKt.FavoritesSettings(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            case 3:
                ScoreboardScreen.scoreboard(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            // Ids 4 and 5 both call Screens.show. Id 6 and every other id, negatives included,
            // fall through to CardsKt.showCards.
            case 4:
                Screens.show(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            case 5:
                Screens.show(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            case 6:
                CardsKt.showCards(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            default:
                CardsKt.showCards(composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
        }
    }
}
