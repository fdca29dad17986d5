/*
 * Builds the body of a tile options dialog in a multi-view screen. It shows a title naming the
 * channel of the tile at index focus, then a column of cards to toggle fullscreen, take audio from
 * the tile, swap it, change its playlist or channel, change the tile count and exit multi-view.
 * Each card's action object is kept between compositions and rebuilt when composer checks on its
 * inputs report a change. The IntCallback and MutableState fields are handed into those actions. A
 * focus requester obtained on first composition is attached to the first card and passed to a
 * launched effect.
 */
package app.screens;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import java.util.Set;

import app.player.ActionRunnable2;
import app.tasks.ActionTask;
import collections.CollectionUtils2;
import core.Unit;
import coroutines.CoroutineScope;
import app.playlist.ErrorMessages2;
import focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import functions.Function3;
import app.util.PrefsWriter;
import jvm.Intrinsics;
import jvm.ObjectRef;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;
import recomposer.IntCallback;
import recomposer.MutableState;
import scopes.ColumnScopeLike;
import snapshots.CoroutineScopeHolder;
import ui.ModifierCompanion;

public final class TileOptionsContent implements Function3 {
    /**
     * Despite its name, this is the tile collection, indexed by focus to find the tile these
     * options are about.
     */
    public final CoroutineScopeHolder refreshWaterfall;
    /**
     * This is the index of the selected tile, and the per-tile actions are rebuilt when
     * composer.e(tileIndex) reports true.
     */
    public final int focus;
    /**
     * This is the larger tile count offered when noResultsMessage holds 2. The offer appears only
     * when the value is at least 3.
     */
    public final int exportPath;
    public final Function0 clearAction;
    /**
     * A value of zero or more selects the Back to grid label, and a negative value selects the
     * fullscreen label.
     */
    public final IntCallback item;
    public final IntCallback audioCode;
    public final IntCallback moveAction;
    /**
     * Its int value is the current tile count and decides which switch card is shown.
     */
    public final IntCallback noResultsMessage;
    public final IntCallback parent;
    public final MutableState pickerState;
    public final IntCallback pickerTile;
    public final IntCallback pickerStep;
    public final CoroutineScope coroutineScope;
    public final Context backCallback;
    public final ObjectRef remember;

    public TileOptionsContent(CoroutineScopeHolder refreshWaterfall, int focus, int exportPath, Function0 clearAction,
            IntCallback item, IntCallback audioCode, IntCallback moveAction, IntCallback noResultsMessage,
            IntCallback parent, MutableState pickerState, IntCallback pickerTile, IntCallback pickerStep,
            CoroutineScope coroutineScope, Context backCallback, ObjectRef remember) {
        this.refreshWaterfall = refreshWaterfall;
        this.focus = focus;
        this.exportPath = exportPath;
        this.clearAction = clearAction;
        this.item = item;
        this.audioCode = audioCode;
        this.moveAction = moveAction;
        this.noResultsMessage = noResultsMessage;
        this.parent = parent;
        this.pickerState = pickerState;
        this.pickerTile = pickerTile;
        this.pickerStep = pickerStep;
        this.coroutineScope = coroutineScope;
        this.backCallback = backCallback;
        this.remember = remember;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeLike columnScope = (ColumnScopeLike) obj;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$OrbitDialog");
        Unit unit = Unit.INSTANCE;
        // Drawing is skipped via composer.P() when (intValue & 17) == 16 and composer.C() is true.
        // Any other flags draw the full card list.
        if ((intValue & 17) == 16 && composerImpl.C()) {
            composerImpl.P();
        } else {
            CoroutineScopeHolder tiles = this.refreshWaterfall;
            int tileIndex = this.focus;
            MultiViewTile multiviewTile = (MultiViewTile) CollectionUtils2.getOrNull(tileIndex, tiles);
            String textTitle;
            // When getOrNull yields null, or lookupLabel returns null, the title falls back to
            // Tile.
            if (multiviewTile != null) {
                Set httpErrorCodes = ErrorMessages2.httpErrorCodes;
                // The label is looked up by the tile's normalized playlist id together with its
                // base channel name.
                textTitle = ErrorMessages2.lookupLabel(MultiViewTile.lookupLabel(multiviewTile.baseChannel.playlistId),
                        multiviewTile.baseChannel.name);
                if (textTitle == null) {
                    textTitle = "Tile";
                }
            } else {
                textTitle = "Tile";
            }
            ThemeKt.SizedText(textTitle, 20, 0L, true, null, 0, composerImpl, 3120, 52);
            composerImpl.U(-1288461428);
            Object L = composerImpl.L();
            ComposerEmpty empty = ComposerEmpty2.INSTANCE;
            // A focus requester is obtained only when composer.L() returns the empty marker.
            // Otherwise the returned object is reused as the requester.
            FocusRequester focusRequester = (FocusRequester) (L == empty ? PrefsWriter.rememberFocusRequester(composerImpl) : L);
            composerImpl.q(false);
            IntCallback item = this.item;
            // For example, item value -1 shows the fullscreen label and 0 shows Back to grid.
            String label = item.getIntValue() >= 0 ? "Back to grid" : "\u26f6 Fullscreen";
            composerImpl.U(-1288457999);
            // The toggle action is rebuilt only when composer.e(tileIndex) is true or the stored
            // value is ComposerEmpty2.INSTANCE. The audio, swap and change-channel actions below
            // follow the same rule.
            boolean e = composerImpl.e(tileIndex);
            Object L2 = composerImpl.L();
            if (e || L2 == empty) {
                ItemSwapAction toggleAction = new ItemSwapAction(this.focus, this.audioCode, this.item, this.moveAction,
                        this.noResultsMessage, tiles);
                composerImpl.e0(toggleAction);
                L2 = toggleAction;
            }
            Function0 action = (Function0) L2;
            composerImpl.q(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // focusRequester is attached to this first card, the only card given it.
            ThemeKt.ThemedCard(label, action, androidx.compose.foundation.layout.g.c(
                    androidx.compose.ui.focus.a_2.b(companion, focusRequester), 1.0F),
                    true, false, null, null, composerImpl, 3072, 112);
            composerImpl.U(-1288451319);
            boolean e2 = composerImpl.e(tileIndex);
            Object L3 = composerImpl.L();
            if (e2 || L3 == empty) {
                ClearSelectionAction audioAction = new ClearSelectionAction(this.focus, this.audioCode, this.moveAction, tiles,
                        this.noResultsMessage);
                composerImpl.e0(audioAction);
                L3 = audioAction;
            }
            Function0 action2 = (Function0) L3;
            composerImpl.q(false);
            ThemeKt.ThemedCard("\ud83d\udd0a Audio from this tile", action2,
                    androidx.compose.foundation.layout.g.c(companion, 1.0F), false, false,
                    null, null, composerImpl, 390, 120);
            composerImpl.U(-1288447947);
            boolean e3 = composerImpl.e(tileIndex);
            Object L4 = composerImpl.L();
            IntCallback audioCode = this.audioCode;
            if (e3 || L4 == empty) {
                L4 = new ActionRunnable2(tileIndex, audioCode, item, this.parent);
                composerImpl.e0(L4);
            }
            Function0 action3 = (Function0) L4;
            composerImpl.q(false);
            ThemeKt.ThemedCard("\u21c4 Swap with another tile", action3,
                    androidx.compose.foundation.layout.g.c(companion, 1.0F), false, false,
                    null, null, composerImpl, 390, 120);
            composerImpl.U(-1288444133);
            boolean e4 = composerImpl.e(tileIndex);
            Object L5 = composerImpl.L();
            if (e4 || L5 == empty) {
                L5 = new ClearSelectionAction(this.focus, this.audioCode, (I.Z_2) this.pickerState, this.pickerTile,
                        this.pickerStep);
                composerImpl.e0(L5);
            }
            Function0 action4 = (Function0) L5;
            composerImpl.q(false);
            ThemeKt.ThemedCard("Change playlist / channel", action4,
                    androidx.compose.foundation.layout.g.c(companion, 1.0F), false, false,
                    null, null, composerImpl, 390, 120);
            IntCallback tileCount = this.noResultsMessage;
            int maxTiles;
            // With a count of 2 and exportPath 4, the card reads Switch to 4 tiles. With a count
            // of 2 and exportPath below 3, or a count below 2, neither switch card is shown.
            if (tileCount.getIntValue() == 2 && (maxTiles = this.exportPath) >= 3) {
                composerImpl.U(-1288438941);
                String switchLabel = "Switch to " + maxTiles + " tiles";
                // This action is built anew on every composition instead of being kept with the
                // composer.
                ThemeKt.ThemedCard(switchLabel,
                        new LoadChannelsAction(this.exportPath, tiles, this.coroutineScope, this.audioCode,
                                this.noResultsMessage, this.backCallback, this.moveAction, this.remember),
                        androidx.compose.foundation.layout.g.c(companion, 1.0F), false, false,
                        null, null, composerImpl, 384, 120);
                composerImpl.q(false);
            } else if (tileCount.getIntValue() >= 3) {
                // With 3 or more tiles, the card offers going back to 2. Its action is created
                // only when the stored value is the empty marker.
                Object L6 = PrefsWriter.startTwoGroups(composerImpl, -1288421015, -1288420018);
                if (L6 == empty) {
                    ScreenAction inputKeyAction = new ScreenAction(tiles, this.audioCode, this.noResultsMessage,
                            this.moveAction, this.item, 3);
                    L6 = inputKeyAction;
                    composerImpl.e0(inputKeyAction);
                }
                Function0 action5 = (Function0) L6;
                composerImpl.q(false);
                ThemeKt.ThemedCard("Switch to 2 tiles", action5,
                        androidx.compose.foundation.layout.g.c(companion, 1.0F), false, false,
                        null, null, composerImpl, 438, 120);
                composerImpl.q(false);
            } else {
                composerImpl.U(-1286013293);
                composerImpl.q(false);
            }
            composerImpl.U(-1288408858);
            Function0 function0 = this.clearAction;
            // The exit action is rebuilt when clearAction is reported changed, and it also
            // receives audioCode.
            boolean g = composerImpl.g(function0);
            Object L7 = composerImpl.L();
            if (g || L7 == empty) {
                L7 = new ActionTask(function0, 25, audioCode);
                composerImpl.e0(L7);
            }
            Function0 action6 = (Function0) L7;
            composerImpl.q(false);
            ThemeKt.ThemedCard("Exit multi-view", action6,
                    androidx.compose.foundation.layout.g.c(companion, 1.0F), false, false,
                    null, null, composerImpl, 390, 120);
            composerImpl.U(-1288406177);
            Object L8 = composerImpl.L();
            // The effect object is created once and launched with the constant unit as its key, so
            // the key is the same on every composition.
            if (L8 == empty) {
                L8 = new FocusRequestEffect(focusRequester, null);
                composerImpl.e0(L8);
            }
            Function2 effect = (Function2) L8;
            composerImpl.q(false);
            ComposeNodeHelper.launchedEffect(composerImpl, effect, unit);
        }
        return unit;
    }
}
