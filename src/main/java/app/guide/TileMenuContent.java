/*
 * Builds the body of a per-tile menu dialog for the multi-view screen. It shows a title taken from
 * the tile's channel name, then clickable cards whose actions capture the shared tile list and
 * state holders. An effect uses the focus requester attached to the first card. Actions that
 * depend on the tile index are cached in the composer and rebuilt when it changes. The layout card
 * shows a 4-tile switch when layoutState is 2 and a 2-tile switch otherwise.
 */
package app.guide;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.player.ActionTask;
import app.player.LayoutAction;
import app.player.TrackSelectAction;

import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class TileMenuContent implements X3.f_2 {
    public final S.r_2 tiles;
    public final int tileIndex;
    public final X3.a_2 exitAction;
    public final I.d0_2 fullscreenState;
    public final I.d0_2 channelState;
    public final I.d0_2 swapState;
    public final I.d0_2 layoutState;
    public final I.d0_2 audioState;
    public final I.d0_2 channelPicker;
    public final List layouts;
    public final Context context;
    public final Y3.w_2 scope;

    public TileMenuContent(S.r_2 tiles, int tileIndex, X3.a_2 exitAction, I.d0_2 fullscreenState, I.d0_2 channelState, I.d0_2 swapState, I.d0_2 layoutState, I.d0_2 audioState, I.d0_2 channelPicker, List layouts, Context context, Y3.w_2 scope) {
        this.tiles = tiles;
        this.tileIndex = tileIndex;
        this.exitAction = exitAction;
        this.fullscreenState = fullscreenState;
        this.channelState = channelState;
        this.swapState = swapState;
        this.layoutState = layoutState;
        this.audioState = audioState;
        this.channelPicker = channelPicker;
        this.layouts = layouts;
        this.context = context;
        this.scope = scope;
    }

    @Override // X3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        u.r_2 dialogScope = (u.r_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        Y3.l_2.e(dialogScope, "$this$OrbitDialog");
        K3.o_2 unit = K3.o_2.a;
        // When (changed & 17) equals 16 and composer.B() is true, composer.P() is called and
        // nothing is emitted. E.g. changed 16 can skip, while 17 or 0 always draws.
        if ((changed & 17) != 16 || !composer.B()) {
            // The null check allows L3.n_2.S0 to yield null, so a missing tile, channel or name
            // falls back to the title "Tile".
            MultiViewTile tile = (MultiViewTile) L3.n_2.S0(this.tileIndex, this.tiles);
            Channel channel = tile != null ? tile.channel : null;
            String title = channel != null ? channel.name : null;
            ThemeKt.styledText(title == null ? "Tile" : title, 20, 0L, true, null, 0, composer, 3120, 52);
            composer.U(-1289607924);
            Object cached = composer.K();
            I.T_2 emptyMarker = I.l_2.a;
            // Created by A.p_2.e only when the composer returned the empty marker and reused
            // afterwards. It is attached to the first card and handed to DelayedAction2.
            final Z.p_2 focusRequester = (Z.p_2) (cached == emptyMarker ? A.p_2.e(composer) : cached);
            composer.p(false);
            // fullscreenState values of 0 or more give "Back to grid"; negative values, e.g. -1,
            // give the fullscreen label.
            String str = this.fullscreenState.j() >= 0 ? "Back to grid" : "\u26f6 Fullscreen";
            composer.U(-1289604495);
            // Cached per tile index: opening the dialog for another tile rebuilds RowFocusAction,
            // but a change to the captured state holders alone does not.
            boolean indexChanged = composer.d(this.tileIndex);
            Object cached2 = composer.K();
            if (indexChanged || cached2 == emptyMarker) {
                X3.a_2 rowFocusAction = new RowFocusAction(this.tileIndex, this.channelState, this.fullscreenState, this.swapState, this.layoutState, this.tiles);
                composer.e0(rowFocusAction);
                cached2 = rowFocusAction;
            }
            X3.a_2 action0 = (X3.a_2) cached2;
            composer.p(false);

            U.l_2 modifier = U.l_2.a;
            U.o_2 modifierC = androidx.compose.foundation.layout.g.c(androidx.compose.ui.focus.a_2.b(modifier, focusRequester), 1.0f);
            // Only this card gets the focus requester and true as its fourth argument; every other
            // card passes false.
            ThemeKt.clickableCard(str, action0, modifierC, true, composer, 3072, 0);

            composer.U(-1289597815);
            boolean indexChanged2 = composer.d(this.tileIndex);
            Object cached3 = composer.K();
            if (indexChanged2 || cached3 == emptyMarker) {
                // The audio card runs ResetAndOpenAction and the swap card runs TrackSelectAction,
                // each rebuilt only when tileIndex changes.
                X3.a_2 resetAndOpenAction = new ResetAndOpenAction(this.tileIndex, this.channelState, this.swapState, this.tiles, this.layoutState);
                composer.e0(resetAndOpenAction);
                cached3 = resetAndOpenAction;
            }
            X3.a_2 action02 = (X3.a_2) cached3;
            composer.p(false);

            ThemeKt.clickableCard("\ud83d\udd0a Audio from this tile", action02, androidx.compose.foundation.layout.g.c(modifier, 1.0f), false, composer, 390, 8);

            composer.U(-1289594443);
            boolean indexChanged3 = composer.d(this.tileIndex);
            Object cached4 = composer.K();
            if (indexChanged3 || cached4 == emptyMarker) {
                X3.a_2 trackSelectAction = new TrackSelectAction(this.tileIndex, this.channelState, this.fullscreenState, this.audioState);
                composer.e0(trackSelectAction);
                cached4 = trackSelectAction;
            }
            X3.a_2 trackSelectAction2 = (X3.a_2) cached4;
            composer.p(false);

            ThemeKt.clickableCard("\u21c4 Swap with another tile", trackSelectAction2, androidx.compose.foundation.layout.g.c(modifier, 1.0f), false, composer, 390, 8);

            composer.U(-1289591032);
            boolean indexChanged4 = composer.d(this.tileIndex);
            Object cached5 = composer.K();
            if (indexChanged4 || cached5 == emptyMarker) {
                X3.a_2 selectItemAction = new SelectItemAction(this.tileIndex, this.channelState, this.channelPicker);
                composer.e0(selectItemAction);
                cached5 = selectItemAction;
            }
            X3.a_2 selectItemAction2 = (X3.a_2) cached5;
            composer.p(false);

            ThemeKt.clickableCard("Change channel", selectItemAction2, androidx.compose.foundation.layout.g.c(modifier, 1.0f), false, composer, 390, 8);

            // A layoutState of 2 shows the 4-tile switch; any other value, such as 4 or 0, shows
            // the 2-tile switch.
            if (this.layoutState.j() == 2) {
                composer.U(-1289588152);

                // EpgRowsLoader is built anew on each composition of this branch rather than
                // cached, so it gets the current tiles, layouts, context and scope.
                ThemeKt.clickableCard("Switch to 4 tiles", new EpgRowsLoader(this.tiles, this.layouts, this.channelState, this.layoutState, this.context, this.swapState, this.scope), androidx.compose.foundation.layout.g.c(modifier, 1.0f), false, composer, 390, 8);

                composer.p(false);
            } else {
                composer.U(-1289576520);
                // Two nested groups open here, and both are closed by the composer.p(false) calls
                // below; keep them paired.
                composer.U(-1289575523);
                Object cached6 = composer.K();
                // Built once with no key, so this LayoutAction keeps the state holders from its
                // first build even if new ones are passed later.
                if (cached6 == emptyMarker) {
                    X3.a_2 layoutAction = new LayoutAction(this.tiles, this.channelState, this.layoutState, this.swapState, this.fullscreenState, 1);
                    composer.e0(layoutAction);
                    cached6 = layoutAction;
                }
                X3.a_2 action03 = (X3.a_2) cached6;
                composer.p(false);

                ThemeKt.clickableCard("Switch to 2 tiles", action03, androidx.compose.foundation.layout.g.c(modifier, 1.0f), false, composer, 438, 8);

                composer.p(false);
            }

            final X3.a_2 exitAction = this.exitAction;
            composer.U(-1289563898);
            // Rebuilt when exitAction changes; ActionTask receives it with code 14 and
            // channelState.
            boolean exitChanged = composer.f(exitAction);
            Object cached7 = composer.K();
            if (exitChanged || cached7 == emptyMarker) {
                X3.a_2 actionTask = new ActionTask(exitAction, 14, this.channelState);
                composer.e0(actionTask);
                cached7 = actionTask;
            }
            X3.a_2 action04 = (X3.a_2) cached7;
            composer.p(false);

            ThemeKt.clickableCard("Exit multi-view", action04, androidx.compose.foundation.layout.g.c(modifier, 1.0f), false, composer, 390, 8);

            composer.U(-1289561217);
            Object cached8 = composer.K();
            if (cached8 == emptyMarker) {
                // Created once and passed to I.d_2.e with the constant unit key.
                X3.e delayedAction2 = new DelayedAction2(focusRequester, null);
                composer.e0(delayedAction2);
                cached8 = delayedAction2;
            }
            X3.e focusEffect = (X3.e) cached8;
            composer.p(false);

            I.d_2.e(focusEffect, composer, unit);
        } else {
            composer.P();
        }
        return unit;
    }
}
