/*
 * LazyColumn content of DiscoverKt.DiscoverScreen: the hero (ListScreenContent 0), then each row that has items, in the
 * order of the layout: continue watching, history (classic), recently opened, favourite and
 * recently watched channels, what is on now, new movies and shows (placeholders while the
 * favourites load), other channels and the favourite movies and shows (featured) or the items of
 * the categories opened (classic). The rows are drawn by their pieces (DiscoverSectionItems,
 * ChannelListItems, DiscoverRowItems); history, recently opened and the categories' items have none.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ResumeEntry;
import app.playlist.VodItem;
import app.screens.ChannelListItems;
import app.screens.DiscoverRowItems;
import app.screens.DiscoverSectionItems;
import app.screens.ListScreenContent;
import app.screens.MediaScreens;
import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;
import data.RecentState;
import data.WatchHistory;

import java.util.List;

public final class w1_2 implements b4.c_2 {
    final boolean showHero, featured, stillLoading;
    final List classicRow, recentRow, favoriteRow, limitedChannels, movieRow, seriesRow, favoriteChannels, fallbackRow,
            categoryRow, heroRow;
    final b4.c_2 onOpenVod, onPlayVod, onSelect;
    final ScreenMemo screenMemo;
    final Z.o_2 focusRequester;
    final I.Z_2 historyRowState, dismissedState, guideState, channelsState, categoriesState, recentChannelsState;
    final b4.e onPlay;
    /** The cards marked on the movie and series rows: none. */
    final I.Z_2 selection = I.d_2.P(java.util.Collections.emptyMap(), I.T_2.o);
    final RecentState recentState;
    final long nowMillis;

    public w1_2(boolean showHero, boolean featured, List classicRow, List recentRow, List favoriteRow,
            List limitedChannels, List movieRow, boolean stillLoading, List seriesRow, List favoriteChannels,
            List fallbackRow, List categoryRow, List heroRow, b4.c_2 onOpenVod, b4.c_2 onPlayVod, ScreenMemo screenMemo,
            Z.o_2 focusRequester, I.Z_2 historyRowState, I.Z_2 dismissedState, b4.e onPlay, RecentState recentState,
            long nowMillis, b4.c_2 onSelect, I.Z_2 guideState, I.Z_2 channelsState, I.Z_2 categoriesState,
            I.Z_2 recentChannelsState) {
        this.showHero = showHero;
        this.featured = featured;
        this.classicRow = classicRow;
        this.recentRow = recentRow;
        this.favoriteRow = favoriteRow;
        this.limitedChannels = limitedChannels;
        this.movieRow = movieRow;
        this.stillLoading = stillLoading;
        this.seriesRow = seriesRow;
        this.favoriteChannels = favoriteChannels;
        this.fallbackRow = fallbackRow;
        this.categoryRow = categoryRow;
        this.heroRow = heroRow;
        this.onOpenVod = onOpenVod;
        this.onPlayVod = onPlayVod;
        this.screenMemo = screenMemo;
        this.focusRequester = focusRequester;
        this.historyRowState = historyRowState;
        this.dismissedState = dismissedState;
        // A channel played from a row goes first among the recently watched (DeferredSelectAction, as a channel list's row does).
        this.onPlay = (list, position) -> new app.screens.DeferredSelectAction(((List) list).get((Integer) position), onPlay, (List) list,
                (Integer) position, 1).a();
        this.recentState = recentState;
        this.nowMillis = nowMillis;
        this.onSelect = onSelect;
        this.guideState = guideState;
        this.channelsState = channelsState;
        this.categoriesState = categoriesState;
        this.recentChannelsState = recentChannelsState;
    }

    /** One lazy-list item drawing a row. */
    private static void row(v.g scope, String key, java.util.function.Consumer<ComposerImpl> draw) {
        scope.item(key, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
            draw.accept((ComposerImpl) c);
            return N3.p_2.a;
        });
    }

    /** A row of movies or series: a click opens one (and puts it first among the recently opened), a long press plays it. */
    private void vodRow(v.g scope, String title, String key, List items) {
        if (items.isEmpty()) return;
        row(scope, key, c -> DiscoverKt.ItemRow(title, items, screenMemo, key, (b4.c_2) i -> ((VodItem) i).cacheKey(), featured,
                null, new Q.a_2(key.hashCode(), (kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>)
                        (index, item, modifier, composer, changed) -> {
                            MediaScreens.MediaCard((VodItem) item, false, () -> {
                                data.RecentStore.add((VodItem) item);
                                return onOpenVod.b(item);
                            }, () -> onPlayVod.b(item),
                                    (U.o_2) modifier, (ComposerImpl) composer, 0);
                            return N3.p_2.a;
                        }, true), c, 0));
    }

    /** A row of watched entries: a click picks one, a long press removes it from the row. */
    private void entryRow(v.g scope, String title, String key, List entries) {
        if (entries.isEmpty()) return;
        row(scope, key, c -> DiscoverKt.ItemRow(title, entries, screenMemo, key, (b4.c_2) i -> ((ResumeEntry) i).key, featured,
                null, new Q.a_2(key.hashCode(), (kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>)
                        (index, item, modifier, composer, changed) -> {
                            ResumeEntry entry = (ResumeEntry) item;
                            MediaScreens.HistoryCard(entry, new app.screens.ShowStateAction(onPlayVod, entry, 1),
                                    () -> {
                                        WatchHistory.dismissedIds.setValue(kotlin.collections.SetsKt.plus(
                                                (java.util.Set) dismissedState.getValue(), entry.key));
                                        return N3.p_2.a;
                                    }, (U.o_2) modifier, (ComposerImpl) composer, 0);
                            return N3.p_2.a;
                        }, true), c, 0));
    }

    /** One lazy-list item drawing a row through its piece (a content block of the item scope). */
    private static void section(v.g scope, String key, List items, Object piece) {
        if (!items.isEmpty()) scope.item(key, null, new Q.a_2(key.hashCode(), piece, true));
    }

    @Override
    public final Object b(Object value) {
        v.g scope = (v.g) value;
        // The hero, or "Loading what's new…" while it has nothing (ListScreenContent 0).
        if (showHero) scope.item("hero", null, new Q.a_2(-1545432590, new ListScreenContent(heroRow, onOpenVod, onPlayVod, screenMemo,
                featured, focusRequester), true));
        // Continue watching: OK plays an entry from where it was left (ItemRowContent, ShowStateAction).
        section(scope, "cw", classicRow, new DiscoverSectionItems(classicRow, screenMemo, featured, null, onPlayVod, 1));
        if (!featured) entryRow(scope, "Watch History", "hist", (List) historyRowState.getValue());
        vodRow(scope, "Recently Opened", "recent", recentRow);
        // The channel rows: a channel card each (ChannelGridItem); OK plays the row's channels from the card.
        section(scope, "fc", favoriteRow, new ChannelListItems(favoriteRow, screenMemo, featured, null, nowMillis, onPlay, guideState, 0));
        if (!featured) section(scope, "rc", (List) recentChannelsState.getValue(),
                new ChannelListItems(screenMemo, featured, null, recentChannelsState, nowMillis, onPlay, guideState));
        // What plays now, by mood: OK plays the mood's channels from the card (CardGroupLambda).
        section(scope, "mood", limitedChannels, new DiscoverSectionItems(limitedChannels, screenMemo, featured, null, onPlay, 2));
        if (movieRow.isEmpty() && stillLoading) row(scope, "movies", c -> DiscoverKt.PlaceholderRow("New Movies", featured, c, 0));
        section(scope, "rm", movieRow, new DiscoverRowItems(true, movieRow, screenMemo, null, onOpenVod, selection, 1));
        if (seriesRow.isEmpty() && stillLoading) row(scope, "series", c -> DiscoverKt.PlaceholderRow("New Shows", featured, c, 0));
        section(scope, "rs", seriesRow, new DiscoverRowItems(true, seriesRow, screenMemo, null, onOpenVod, selection, 0));
        section(scope, "ch", fallbackRow, new ChannelListItems(featured, fallbackRow, screenMemo, null, nowMillis, onPlay, guideState));
        if (featured) section(scope, "fv", categoryRow, new DiscoverSectionItems(categoryRow, screenMemo, featured, null, onOpenVod, 0));
        else vodRow(scope, "From Your Categories", "cat", categoryRow);
        return N3.p_2.a;
    }
}
