/*
 * Restart lambda for Compose: invoke gets the composer and a number and calls one of nine
 * composable functions, chosen by kind. All branches follow one pattern. Each forces the lowest
 * bit of the stored changed value on, passes the result through I.d_2.f0, then calls the target
 * with arg1, arg2, the composer and those flags. arg1 and arg2 are untyped Objects and are cast
 * per branch, so their real types depend on kind.
 */
package app.player;

import app.playlist.Playlist;
import app.screens.MediaScreens;
import app.screens.ScreenActions;
import app.screens.SportRow;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    /**
     * Branch selector: 0 to 7 each pick one target, and every other value falls to the
     * TrailerDialog default.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int changed;

    /**
     * The first int argument is the changed value and the second is kind. For example, new
     * ScreenContentRenderer(0, 3, playlist, onClick) renders ScreenActions.playlistItem.
     */
    public ScreenContentRenderer(int changed, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        Integer number = (Integer) obj2;
        switch (kind) {
            case 0:
                number.intValue();
                // OR-ing 1 sets the lowest bit whatever changed held: 6 becomes 7, and 7 stays 7.
                PlayerScreen.StreamStatsPanel((PlaybackStats) this.arg1, (U.o_2) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                PlayerScreen.ChannelBanner((TitleDetailState) this.arg1, (U.o_2) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                number.intValue();
                PlayerScreen.drawStatus((Timeshift) this.arg1, (U.o_2) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                number.intValue();
                ScreenActions.playlistItem((Playlist) this.arg1, (Function0) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                number.intValue();
                ScreenActions.sportsItem((SportRow) this.arg1, (Function0) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                number.intValue();
                ScreenActions.listSection((List) this.arg1, (Function0) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                number.intValue();
                NavMemoryKt.screenMemoOnceEffect((ScreenMemo) this.arg1, functions.Function1.of((Function1) this.arg2), composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                number.intValue();
                MediaScreens.showBackdrop((String) this.arg1, (String) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Covers kind 8 and any value outside 0 to 7, including negatives. arg1 is cast to
            // String and arg2 to Function0 here, so other argument types would fail the cast.
            default:
                number.intValue();
                MediaScreens.TrailerDialog((String) this.arg1, (Function0) this.arg2, composer, I.d_2.f0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
