/*
 * Item content for a lazy list that composes one guide row for the channel at a given index. Each
 * row holds a focusable FocusCard channel cell, a spacer and a ProgrammeTimeline. Shared state
 * comes in through the captured fields: states, the memo map, the scroll state and the widths. Every
 * callback is created inside a composer.L/e0 block and rebuilt only when the values it captures
 * change. Each composer.U call is closed by composer.q(false), and the row node opened at
 * composer.Y is closed by composer.q(true), so adding or removing a call unbalances the
 * composition.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.ArchiveUrls;
import app.playlist.Channel;
import app.playlist.ListState;
import app.dvr.DvrRefreshMode;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// One guide row: the channel cell followed by its programme strip.
public final class GuideRowContent
extends c4.l_2
implements b4.g {
    /**
     * An int passed straight through to ProgrammeTimeline.
     */
    public final int $categoryName$delegate;
    /**
     * Shared with the row's KeyNavigationHandler (kind 0) together with this row's index and focus
     * requester.
     */
    public final HashMap $channelMemo;
    public final I.d0_2 $channelMenuTrigger;
    /**
     * The Map held by this state is a remember key for both the programme list and the playing
     * flag, so a new map recomputes both.
     */
    public final I.Z_2 $connectedPlaylists$delegate;
    public final List $items;
    public final long $maxWidth;
    /**
     * Its value is read with j() in every composition and passed to ProgrammeTimeline as a long.
     */
    public final I.e0_2 $scrollState;
    public final long $spacing;
    public final ListState $layoutParams;
    public final float $progressModel;
    public final I.Z_2 $navigator;
    /**
     * Attached only to the channel cell of row 0.
     */
    public final Z.o_2 $focusRequester;
    public final b4.e $onSelect;
    public final I.Z_2 $focusedState;
    public final DvrRefreshMode $playingState;
    public final ScreenMemo $screenMemo;
    public final I.Z_2 $playingLabel;
    public final I.Z_2 $statusIcon;
    public final I.Z_2 $timeToDisplay;
    public final I.Z_2 $archiveDot;
    public final long $minWidth;
    public final I.Z_2 $score;

    public GuideRowContent(List items, HashMap channelMemo, I.Z_2 connectedPlaylists, I.d0_2 channelMenuTrigger, ScreenMemo screenMemo, Z.o_2 focusRequester, b4.e onSelect, I.Z_2 focusedState, long minWidth, long maxWidth, long spacing, int categoryName, ListState layoutParams, float progressModel, I.e0_2 scrollState, DvrRefreshMode playingState, I.Z_2 score, I.Z_2 statusIcon, I.Z_2 playingLabel, I.Z_2 timeToDisplay, I.Z_2 archiveDot, I.Z_2 navigator) {
        // The arity 4 matches the four arguments of f.
        super(4);
        this.$items = items;
        this.$channelMemo = channelMemo;
        this.$connectedPlaylists$delegate = connectedPlaylists;
        this.$channelMenuTrigger = channelMenuTrigger;
        this.$screenMemo = screenMemo;
        this.$focusRequester = focusRequester;
        this.$onSelect = onSelect;
        this.$focusedState = focusedState;
        this.$minWidth = minWidth;
        this.$maxWidth = maxWidth;
        this.$spacing = spacing;
        this.$categoryName$delegate = categoryName;
        this.$layoutParams = layoutParams;
        this.$progressModel = progressModel;
        this.$scrollState = scrollState;
        this.$playingState = playingState;
        this.$score = score;
        this.$statusIcon = statusIcon;
        this.$playingLabel = playingLabel;
        this.$timeToDisplay = timeToDisplay;
        this.$archiveDot = archiveDot;
        this.$navigator = navigator;
    }

    @Override
    public final Object f(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Only the item scope (bits 1–3) and the index (bits 4–6) get change bits here.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // 0x93 checks both slots and bit 128; an unchanged scope (2) plus an unchanged index (16)
        // plus the caller's bit 128 gives 146.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            // The index must be valid for $items, because get throws otherwise.
            Channel channel = (Channel) this.$items.get(index);
            composer.U(1465770149);
            float columnWidth = GuideScreenKt.ListWidthDp;
            I.R0_2 playlists = this.$connectedPlaylists$delegate;
            Map playlistsValue = (Map) playlists.getValue();
            composer.U(-2030928976);
            boolean channelChanged = composer.g(channel);
            boolean invalid = composer.g(playlistsValue) | channelChanged;
            Object remembered = composer.L();
            I.T_2 empty = I.l_2.a;
            // The programme list comes from AppState.programmesFor and is recomputed only when the
            // channel or the playlist map changes.
            if (invalid || remembered == empty) {
                AppState appState = AppState.INSTANCE;
                remembered = AppState.programmesFor(channel);
                composer.e0(remembered);
            }
            List programmes = (List) remembered;
            composer.q(false);
            composer.U(-2030926750);
            // Tells whether the index changed. For slot 16 (same), 16^48 = 32, which is not above
            // 32, and the slot is not 32, so the result is unchanged. For slot 32, the slot test
            // is true. Only values above 32 fall back to composer.e(index).
            int indexBits = dirty & 0x70 ^ 0x30;
            int indexChanged = indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32 ? 1 : 0;
            Object rememberedFocus = composer.L();
            // rowFocus comes from A.p_2.c(composer) on first use or when the index changes;
            // otherwise the remembered one is reused.
            Z.o_2 rowFocus = (Z.o_2) (indexChanged != 0 || rememberedFocus == empty ? A.p_2.c(composer) : rememberedFocus);
            composer.q(false);
            Integer boxedIndex = index;
            composer.U(-2030923460);
            HashMap channelMemo = this.$channelMemo;
            boolean memoChanged = composer.i(channelMemo);
            // The memo effect is rebuilt on an index change, a new memo map instance or a new
            // rowFocus.
            boolean invalidMemo = (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32) | memoChanged | composer.g(rowFocus);
            Object rememberedMemoEffect = composer.L();
            if (invalidMemo || rememberedMemoEffect == empty) {
                rememberedMemoEffect = b4.c_2.of(new KeyNavigationHandler(channelMemo, index, (focus.FocusRequester) rowFocus));
                composer.e0(rememberedMemoEffect);
            }
            b4.c_2 memoEffect = (b4.c_2) rememberedMemoEffect;
            composer.q(false);
            // I.d_2.d receives the boxed index and rowFocus as keys together with the memo effect.
            I.d_2.d(boxedIndex, rowFocus, memoEffect, composer);
            U.l_2 modifier = U.l_2.a;
            // Every row gets the fixed height GuideScreenKt.rowHeight.
            U.o_2 rowModifier = androidx.compose.foundation.layout.g.e(modifier, GuideScreenKt.rowHeight);
            composer.U(-2030918919);
            int indexChanged1 = indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32 ? 1 : 0;
            Object rememberedTracker = composer.L();
            if (indexChanged1 != 0 || rememberedTracker == empty) {
                I.d0_2 menuTrigger = this.$channelMenuTrigger;
                // The tracker captures only index and the menu trigger, so it is keyed on the
                // index alone.
                rememberedTracker = b4.c_2.of(new SelectOnClick(index, menuTrigger));
                composer.e0(rememberedTracker);
            }
            b4.c_2 focusTracker = (b4.c_2) rememberedTracker;
            composer.q(false);
            U.o_2 trackedRow = androidx.compose.ui.focus.a_2.c(rowModifier, focusTracker);
            // The row measure policy comes from u.M_2.b with u.i_2.a and U.b_2.s.
            RowMeasurePolicy policy = u.M_2.b(u.i_2.a, U.b_2.s, composer, 0);
            int keyHash = composer.P;
            I.k0_2 localMap = composer.n();
            U.o_2 materialized = U.a_2.d(trackedRow, composer);
            t0.f_2 nodeFactory = t0.g.b;
            // Starts the row node. composer.O is true while inserting, so the node is created with
            // nodeFactory; otherwise the existing one is reused.
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, policy);
            I.d_2.b0(composer, t0.g.e_2, localMap);
            t0.e setKeyHash = t0.g.g;
            // The key hash is written only on insertion or when the stored value differs from
            // composer.P.
            if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.b0(composer, t0.g.d, materialized);
            U.o_2 channelFocus = androidx.compose.ui.focus.a_2.b(modifier, rowFocus);
            // The index is added to the key so that the same channel at two positions stays
            // distinct: channel id 7 at index 3 gives "ch:7#3".
            String channelKey = "ch:" + channel.getId() + "#" + index;
            U.o_2 memoModifier = NavMemoryKt.focusRestorer(channelFocus, this.$screenMemo, channelKey);
            float cellWidth = GuideScreenKt.ListWidthDp;
            float gap = 6;
            // The cell is gap narrower than ListWidthDp, and the spacer below adds gap
            // back, so cell plus spacer fills the column.
            U.o_2 cellModifier = androidx.compose.foundation.layout.g.m(memoModifier, cellWidth - gap).e(androidx.compose.foundation.layout.g.b)
                    .e(index == 0 ? androidx.compose.ui.focus.a_2.b(modifier, this.$focusRequester) : modifier);
            composer.U(1281594515);
            boolean channelInstanceChanged = composer.i(channel);
            b4.e onSelect = this.$onSelect;
            boolean invalidClick = channelInstanceChanged | composer.g(onSelect);
            I.Z_2 focusedState = this.$focusedState;
            boolean invalidClick1 = invalidClick | composer.g(focusedState);
            boolean indexChanged2;
            // The same index-changed test as above, in negated form.
            if ((indexBits <= 32 || !composer.e(index)) && (dirty & 0x30) != 32) {
                indexChanged2 = false;
            } else {
                indexChanged2 = true;
            }
            boolean invalidClick2 = invalidClick1 | indexChanged2;
            Object rememberedClick = composer.L();
            if (invalidClick2 || rememberedClick == empty) {
                rememberedClick = new DeferredSelectAction(channel, onSelect, index, focusedState);
                composer.e0(rememberedClick);
            }
            b4.a_2 onClick = (b4.a_2) rememberedClick;
            composer.q(false);
            composer.U(1281596406);
            boolean channelInstanceChanged1 = composer.i(channel);
            Object rememberedLongClick = composer.L();
            // Keyed only on the channel instance; statusIcon is captured when the action is
            // created.
            if (channelInstanceChanged1 || rememberedLongClick == empty) {
                I.Z_2 statusIcon = this.$statusIcon;
                rememberedLongClick = new LongPressAction(channel, statusIcon, 1);
                composer.e0(rememberedLongClick);
            }
            b4.a_2 onLongClick = (b4.a_2) rememberedLongClick;
            composer.q(false);
            I.Z_2 playingLabel = this.$playingLabel;
            ThemeKt.FocusCard(onClick, cellModifier, onLongClick, true, 0.0F, 1.0F, null, Q.b_2.c(-618660260, new ChannelCellContent(index, 0, channel, playingLabel), composer),
                    composer, 12782592, 80);
            // The spacer between the channel cell and the programme strip.
            u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, gap), composer);
            I.e0_2 scrollState = this.$scrollState;
            long scrollValue = scrollState.j();
            k4.h_2 archivePattern = ArchiveUrls.liveUrlPattern;
            // Computed in every composition, not remembered.
            boolean hasArchive = ArchiveUrls.hasSource(channel);
            Map playlistsValue1 = (Map) playlists.getValue();
            composer.U(1281637620);
            boolean channelChanged1 = composer.g(channel);
            boolean invalidPlaying = composer.g(playlistsValue1) | channelChanged1;
            Object rememberedPlaying = composer.L();
            if (invalidPlaying || rememberedPlaying == empty) {
                AppState appState = AppState.INSTANCE;
                // The row counts as playing when AppState.nowPlaying returns non-null. This is
                // recomputed only when the channel or the playlist map changes.
                rememberedPlaying = AppState.nowPlaying(channel) != null;
                composer.e0(rememberedPlaying);
            }
            boolean isPlaying = (Boolean) rememberedPlaying;
            composer.q(false);
            // Uses the "p:" prefix so that programme focus keys never clash with the "ch:" cell
            // keys.
            String programmeKey = "p:" + channel.getId() + "#" + index;
            Set expanded = (Set) this.$timeToDisplay.getValue();
            composer.U(1281641702);
            Object rememberedUpdater = composer.L();
            // Remembered with no keys, so it keeps the $archiveDot captured on first composition.
            if (rememberedUpdater == empty) {
                I.Z_2 archiveDot = this.$archiveDot;
                rememberedUpdater = new InputCallback(archiveDot, 1);
                composer.e0(rememberedUpdater);
            }
            b4.c_2 onExpandedChange = (b4.c_2) rememberedUpdater;
            composer.q(false);
            composer.U(1281643871);
            boolean scrollChanged = composer.g(scrollState);
            long spacing = this.$spacing;
            boolean invalidScroll = scrollChanged | composer.f(spacing);
            Object rememberedScroll = composer.L();
            // Rebuilt when the scroll state or the spacing changes.
            if (invalidScroll || rememberedScroll == empty) {
                rememberedScroll = new ScrollToTimeLambda(spacing, scrollState);
                composer.e0(rememberedScroll);
            }
            b4.c_2 onScroll = (b4.c_2) rememberedScroll;
            composer.q(false);
            composer.U(1281646800);
            DvrRefreshMode playingState = this.$playingState;
            boolean invalidProgramme = composer.g(playingState) | composer.i(channel);
            Object rememberedProgramme = composer.L();
            // Keyed on playingState and the channel instance; $navigator is captured but is not a
            // key.
            if (invalidProgramme || rememberedProgramme == empty) {
                I.Z_2 navigator = this.$navigator;
                rememberedProgramme = new GuideSelectHandler(playingState, channel, navigator, 0);
                composer.e0(rememberedProgramme);
            }
            b4.c_2 onProgramme = (b4.c_2) rememberedProgramme;
            composer.q(false);
            composer.U(1281650392);
            I.Z_2 score = this.$score;
            boolean invalidSelect = composer.g(score) | composer.i(channel) | composer.g(onSelect) | composer.g(focusedState);
            boolean invalidSelect1 = (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32) | invalidSelect;
            Object rememberedSelect = composer.L();
            // Rebuilt on any change to score, the channel, onSelect, the focused state or the
            // index.
            if (invalidSelect1 || rememberedSelect == empty) {
                I.Z_2 navigator = this.$navigator;
                b4.e onSelect1 = this.$onSelect;
                composer.e0(rememberedSelect = b4.c_2.of(new GuideKeyHandler(score, channel, onSelect1, index, focusedState, navigator)));
            }
            b4.c_2 onProgrammeSelect = (b4.c_2) rememberedSelect;
            composer.q(false);
            ListState layoutParams = this.$layoutParams;
            float progressModel = this.$progressModel;
            // ProgrammeTimeline gets the remembered programmes, the scroll snapshot, the widths and
            // every callback built above.
            GuideScreenKt.ProgrammeTimeline(channel, programmes, scrollValue, this.$minWidth, this.$maxWidth, this.$spacing, hasArchive, this.$categoryName$delegate, layoutParams, isPlaying, this.$screenMemo, programmeKey, progressModel, expanded, onExpandedChange, onScroll, onProgramme,
                    onProgrammeSelect, composer, 0, 24576);
            // Closes the row node, then the group opened at the start of the else branch.
            composer.q(true);
            composer.q(false);
        }
        return N3.p_2.a;
    }
}
