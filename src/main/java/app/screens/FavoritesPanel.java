/*
 * Composes the favorites panel as a full-width column. It shows a section header, then one of
 * three things: a channel grid when there are items, a loading skeleton while playlistState is
 * still null, or an empty-favorites view otherwise. The header text comes from the favorite
 * channels, HomeRows.fallbackChannels, updatedAt, the guide map in guideDate and matchStats. Each
 * callback handed to a child is remembered in the composer and rebuilt only when the values it
 * captures change, so recompositions reuse the same instances.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.DispatchLambda;
import app.playlist.HomeRows;
import app.playlist.MatchStats;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;

public final class FavoritesPanel implements b4.e {
    public final List channels;
    public final HomeRows state;
    public final long updatedAt;
    public final List items;
    public final Channel selectedPlaylist;
    public final long width;
    public final ScreenMemo memo;
    public final Z.o_2 listState;
    public final b4.e onAction;
    public final b4.c_2 onSelect;
    public final b4.c_2 onDelete;
    public final String tag;
    public final I.Z_2 guideDate;
    public final I.Z_2 matchStats;
    public final I.Z_2 selectedState;
    public final I.Z_2 favoriteState;
    public final I.Z_2 playlistState;

    public FavoritesPanel(List channels, HomeRows state, long updatedAt, List items, Channel selectedPlaylist, long width,
            ScreenMemo memo, Z.o_2 listState, b4.e onAction, b4.c_2 onSelect, b4.c_2 onDelete,
            String tag, I.Z_2 guideDate, I.Z_2 matchStats, I.Z_2 selectedState, I.Z_2 favoriteState, I.Z_2 playlistState) {
        this.channels = channels;
        this.state = state;
        this.updatedAt = updatedAt;
        this.items = items;
        this.selectedPlaylist = selectedPlaylist;
        this.width = width;
        this.memo = memo;
        this.listState = listState;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.tag = tag;
        this.guideDate = guideDate;
        this.matchStats = matchStats;
        this.selectedState = selectedState;
        this.favoriteState = favoriteState;
        this.playlistState = playlistState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // When the low two bits of changed equal 2 and composer.C() allows it, the whole body is
        // skipped with P() and the previous output is kept.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            // Full-width column layout node
            U.o_2 fillModifier = androidx.compose.foundation.layout.g.c(U.l_2.a, 1.0F);
            // The column's measure policy is built from u.i_2.b and U.b_2.v. It is then written
            // into the node together with the composition locals, the hash and the modifier.
            ColumnMeasurePolicy policy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
            int hash = composer.P;
            I.k0_2 locals = composer.n();
            U.o_2 modifier = U.a_2.d(fillModifier, composer);
            t0.f_2 constructor = t0.g.b;
            composer.Y();
            // While inserting (composer.O is true), a new layout node is created from the
            // constructor; otherwise the existing node is reused through h0().
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, policy);
            I.d_2.b0(composer, t0.g.e_2, locals);
            t0.e setHash = t0.g.g;
            // The composite hash is written on insertion, or whenever the stored value differs
            // from the current one.
            if (composer.O || !c4.k_2.a(composer.L(), hash)) {
                ComposeUtils.updateCompositeHash(hash, composer, hash, setHash);
            }
            I.d_2.b0(composer, t0.g.d, modifier);
            List channels = this.channels;
            boolean noChannels = channels.isEmpty();
            List fallbackChannels = state.fallbackChannels;
            // For example, no favorites with some fallback channels gives "Channels". Having
            // favorites, or having both lists empty, gives "Favorites".
            String title = noChannels && !fallbackChannels.isEmpty() ? "Channels" : "Favorites";
            boolean noChannels1 = channels.isEmpty();
            String countText = "";
            // countText doubles as the plural suffix: one channel gives "1 channel" and three give
            // "3 channels".
            if (!noChannels1) {
                int size = channels.size();
                if (channels.size() != 1) {
                    countText = "s";
                }
                countText = size + " channel" + countText;
            } else if (!fallbackChannels.isEmpty()) {
                countText = "Hold OK on a channel to make it a favorite";
            }
            long updatedAt = this.updatedAt;
            Number updated = updatedAt;
            I.R0_2 guideDate = this.guideDate;
            // The guide line appears only when updatedAt is positive and the guide map has
            // entries; otherwise updated is set to null.
            if (updatedAt > 0L) {
                float padding = TvScreensKt.edgePadding;
                if (((Map) guideDate.getValue()).isEmpty()) {
                    updated = null;
                }
            } else {
                updated = null;
            }
            String guideText;
            if (updated != null) {
                long longValue = updated.longValue();
                guideText = "Guide updated ".concat(ThemeKt.timeFormatter.format(longValue));
            } else {
                guideText = null;
            }
            float padding = TvScreensKt.edgePadding;
            MatchStats stats = (MatchStats) matchStats.getValue();
            String matchedText;
            if (stats != null) {
                // Stats with a total of zero or less are dropped, so no percentage is shown for an
                // empty match.
                if (stats.total <= 0) {
                    stats = null;
                }
                if (stats != null) {
                    matchedText = ComposeUtils.formatPercent(stats.percent(), "% of channels matched");
                } else {
                    matchedText = null;
                }
            } else {
                matchedText = null;
            }
            String subtitle = O3.o_2.s0(O3.p_2.R(new String[]{guideText, matchedText}), "  \u00b7  ", null, null, null, 62);
            // An empty joined subtitle is passed as null rather than as an empty string.
            TvScreensKt.SectionTitle(title, countText, subtitle.length() == 0 ? null : subtitle, true, composer, 3072, 0);
            List items = this.items;
            boolean noItems = items.isEmpty();
            I.T_2 emptyMarker = I.l_2.a;
            ScreenMemo memo = this.memo;
            // Three branches, each inside its own group key: the grid for non-empty items, the
            // skeleton when playlistState is null, and the empty view otherwise.
            if (!noItems) {
                // Every U(key) here is closed by a matching q(false). Dropping one would unbalance
                // the composer's groups.
                composer.U(2069524676);
                Map guide = (Map) guideDate.getValue();
                Channel selectedPlaylist = this.selectedPlaylist;
                String urlKey = selectedPlaylist != null ? selectedPlaylist.getUrlKey() : null;
                composer.U(1729331490);
                Object focusCached = composer.L();
                // The focus and favorite setters are created once, on the first composition at
                // this position, and are never rebuilt afterwards.
                if (focusCached == emptyMarker) {
                    focusCached = new StateSetterCallback(selectedState, 12);
                    composer.e0(focusCached);
                }
                b4.c_2 onFocus = (b4.c_2) focusCached;
                composer.q(false);
                composer.U(1729332465);
                boolean itemsChanged = composer.i(items);
                b4.e onAction = this.onAction;
                boolean clickChanged = itemsChanged | composer.g(onAction);
                Object clickCached = composer.L();
                // The click callback captures both items and onAction, so it is rebuilt when
                // either changes. The long-click callback depends only on onAction.
                if (clickChanged || clickCached == emptyMarker) {
                    clickCached = new DispatchLambda(items, 28, onAction);
                    composer.e0(clickCached);
                }
                b4.c_2 onClick = (b4.c_2) clickCached;
                composer.q(false);
                composer.U(1729335959);
                boolean actionChanged = composer.g(onAction);
                Object longClickCached = composer.L();
                if (actionChanged || longClickCached == emptyMarker) {
                    longClickCached = new RowActionCallback(onAction, 2);
                    composer.e0(longClickCached);
                }
                b4.c_2 onLongClick = (b4.c_2) longClickCached;
                Object favoriteCached = A.p_2.e(1729330252, composer, false);
                if (favoriteCached == emptyMarker) {
                    favoriteCached = new StateSetterCallback(favoriteState, 13);
                    composer.e0(favoriteCached);
                }
                b4.c_2 onFavorite = (b4.c_2) favoriteCached;
                composer.q(false);
                Z.o_2 listState = this.listState;
                // Passes the selected channel's URL key, or null when no channel is selected. The
                // grid is tagged "fav".
                TvScreensKt.ChannelGrid(items, width, guide, urlKey, memo, "fav", listState, onFocus, onClick, onLongClick, onFavorite, composer, 14352384, 6, 0);
                composer.q(false);
            } else if ((List) this.playlistState.getValue() == null) {
                composer.U(1729338692);
                TvScreensKt.LoadingSkeleton(0, composer);
                composer.q(false);
            } else {
                composer.U(1729340464);
                composer.U(1729341196);
                b4.c_2 onSelect = this.onSelect;
                boolean selectChanged = composer.g(onSelect);
                Object selectCached = composer.L();
                if (selectChanged || selectCached == emptyMarker) {
                    // The select action wraps onSelect and is rebuilt only when onSelect changes.
                    selectCached = new SelectCallback(9, onSelect);
                    composer.e0(selectCached);
                }
                b4.a_2 selectAction = (b4.a_2) selectCached;
                composer.q(false);
                composer.U(1729342503);
                b4.c_2 onDelete = this.onDelete;
                boolean deleteChanged = composer.g(onDelete);
                String tag = this.tag;
                boolean deleteOrTagChanged = deleteChanged | composer.g(tag);
                Object deleteCached = composer.L();
                // The delete callback captures both tag and onDelete, so a change to either one
                // rebuilds it.
                if (deleteOrTagChanged || deleteCached == emptyMarker) {
                    deleteCached = new DeleteCallback(0, tag, onDelete);
                    composer.e0(deleteCached);
                }
                b4.a_2 deleteAction = (b4.a_2) deleteCached;
                composer.q(false);
                TvScreensKt.EmptyFavorites(selectAction, deleteAction, memo, composer, 0);
                composer.q(false);
            }
            // Closes the column node that was begun before the header; every emitted child sits
            // between the two calls.
            composer.q(true);
        }
        return N3.p_2.a;
    }
}
