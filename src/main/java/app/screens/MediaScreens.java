/*
 * The movie and series screens: VodScreen lists the movies or series of every playlist (a panel
 * playlist's catalogue is loaded when the screen opens), narrowed by the screen's query; a pick
 * opens its details. ItemDetails shows a movie's details with a play row, ShowDetails a series'
 * details with one row per episode. A play opens the VOD player on ResumeEntry values made by
 * buildHistoryEntry (from where each was left; a series plays on from the chosen episode through the
 * ones after it). Beside them, the sizes of a landscape card and of a poster, in dp, and the poster itself.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.player.VodPlay;
import app.playlist.Episode;
import app.playlist.ItemKind;
import app.playlist.LoadState;
import app.playlist.ResumeEntry;
import app.playlist.VodCache;
import app.playlist.VodDetails;
import app.playlist.VodItem;
import app.playlist.WatchProgress;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaScreens {
    /** Width of a landscape card (rails, placeholders), in dp. */
    public static final float cardWidth = 200.0f;
    /** Width of a poster in the grids, in dp; the grid's cells are this plus the gap. */
    public static final float posterWidth = 120.0f;

    private MediaScreens() {
    }

    /** How many landscape cards (cardWidth and a 16 dp gap) fit across the screen; at least one. */
    public static int gridColumns(ComposerImpl composer) {
        int widthDp = android.content.res.Resources.getSystem().getConfiguration().screenWidthDp;
        return Math.max(1, (int) (widthDp / (cardWidth + 16)));
    }

    /**
     * The movies or the series: the category side panel (Continue Watching, Favorites, search and
     * the categories of every playlist) and the selected category's poster grid, as HomeRowContent
     * draws them. selected is the key of the category shown (the first category when null); a pick
     * in the panel goes to onSelect, a poster to onOpen with the category it was picked from, and a
     * Continue Watching card plays on through onPlay.
     */
    public static void VodScreen(ItemKind kind, String selected, Function1 onSelect, Function2 onOpen, Function1 onPlay,
            ComposerImpl composer, int changed) {
        composer.W(-1766210348);
        // The panel playlists' categories are refreshed when due, when the screen opens and when the playlists change.
        I.d_2.f(kind, I.d_2.w(app.playlist.AppState.playlists, composer).getValue(), new KindUpdater(kind, null), composer);
        List all = (List) I.d_2.w(VodCache.items, composer).getValue();
        List resume = (List) I.d_2.w(WatchProgress.listFlow, composer).getValue();
        Map favorites = (Map) I.d_2.w(VodCache.favoriteItems, composer).getValue();
        java.util.Set loading = (java.util.Set) I.d_2.w(VodCache.loadingCategories, composer).getValue();
        // How the last category fetch of each panel playlist went: a failure shows in the side panel with Retry.
        Map stats = (Map) I.d_2.w(VodCache.playlistStats, composer).getValue();
        app.playlist.Failure failure = null;
        boolean fetching = false;
        for (app.playlist.Playlist pl : VodCache.INSTANCE.getXtreamPlaylists()) {
            app.playlist.Status status = (app.playlist.Status) stats.get(VodCache.categoryKey(kind, pl.id));
            if (status == null) continue;
            fetching |= status.fetching;
            if (failure == null) failure = status.failure;
        }
        // A category moved from its dialog shows so at once (saveSearchKeys raises the catalogue revision).
        I.d_2.w(VodCache.fingerprint, composer).getValue();
        List categories = VodCache.getCategories(kind, false);
        String categoryId = selected != null ? selected
                : categories.isEmpty() ? "__continue__" : ((app.playlist.GroupInfo) categories.get(0)).key;
        ArrayList<ResumeEntry> continueList = new ArrayList<>();
        for (ResumeEntry o : data.VodStore.continueWatching()) {
            if (o.kind == kind) continueList.add(o);
        }
        // The favourites that the profile may see (FavoritesSection.filterFavorites), of this kind.
        ArrayList<VodItem> favoriteList = new ArrayList<>();
        java.util.LinkedHashMap<String, VodItem> favoriteMap = new java.util.LinkedHashMap<>();
        for (Object o : FavoritesSection.filterFavorites(favorites, 0, composer)) {
            VodItem item = (VodItem) o;
            if (item.kind != kind) continue;
            favoriteList.add(item);
            favoriteMap.put(item.getId(), item);
        }
        ArrayList<VodItem> gridEntries = new ArrayList<>();
        app.playlist.VodCategory category = null;
        for (Object o : all) {
            VodItem item = (VodItem) o;
            if (item.kind != kind) continue;
            app.playlist.VodCategory of = new app.playlist.VodCategory(item.playlistId, kind, item.categoryId, item.categoryId);
            if (of.key.equals(categoryId)) {
                gridEntries.add(item);
                category = of;
            }
        }
        if (categoryId.equals("__vodfav__")) gridEntries = favoriteList;
        ArrayList<String> railKeys = new ArrayList<>();
        for (Object o : categories) railKeys.add(((app.playlist.GroupInfo) o).key);
        ScreenMemo memo = NavMemoryKt.rememberScreenMemo("vod:" + kind.name(), composer, 0);
        androidx.compose.foundation.lazy.LazyListState listState = NavMemoryKt.rememberLazyListMemo(memo, "rail",
                categories.size() + 5, composer, 0);
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -1766201877, () -> A.p_2.c(composer));
        I.Z_2 selectedId = (I.Z_2) U.Ui.remember(composer, -1766200412, () -> I.d_2.Q(null));
        I.Z_2 favoriteState = I.d_2.X(favoriteMap, composer);
        boolean busy = category != null ? loading.contains(category.key) : !loading.isEmpty();
        LoadState state = busy ? LoadState.LOADING : gridEntries.isEmpty() ? LoadState.EMPTY : LoadState.READY;
        String status = state == LoadState.EMPTY && !categoryId.startsWith("__") ? "Nothing in this category yet." : null;
        b4.c_2 onTile = (b4.c_2) U.Ui.remember(composer, -1766196031, () -> (b4.c_2) entry -> {
            ArrayList<ResumeEntry> entries = new ArrayList<>();
            entries.add((ResumeEntry) entry);
            return onPlay.invoke(new VodPlay(entries, 0, true));
        });
        android.content.Context context = (android.content.Context) composer.l(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        new HomeRowContent(listState, kind, kind == ItemKind.SERIES ? "Series" : "Movies", categoryId, memo, b4.c_2.of(onSelect),
                continueList, favoriteList, categories, categories.isEmpty() && (busy || fetching), failure, railKeys, b4.e.of(onOpen),
                focus, selectedId, favoriteState, category, gridEntries, onTile, status, state, null,
                category == null ? new ArrayList() : java.util.Collections.singletonList(category), true, context, false, 0)
                .invoke(composer, 0);
        // A held OK on a category (ItemListContent2's ResetStateAction) opens its dialog, as Settings' category list does.
        app.playlist.GroupInfo held = (app.playlist.GroupInfo) selectedId.getValue();
        composer.U(-1766190211);
        if (held != null) {
            boolean movie = kind == ItemKind.MOVIE;
            com.alsavia.tytv.ui.CommonKt.showDialog(held, () -> {
                selectedId.setValue(null);
                // The category takes the focus back (FocusGuard), or the one that took its place once it is hidden, as the rail's group.
                List<app.playlist.GroupInfo> left = VodCache.getCategories(kind, false);
                int at = Math.max(0, Math.min(categories.indexOf(held), left.size() - 1));
                for (int i = 0; i < left.size(); i++) at = left.get(i).key.equals(held.key) ? i : at;
                if (!left.isEmpty()) memo.savedPath.setValue("r:g:" + left.get(at).id);
                return kotlin.Unit.INSTANCE;
            }, movie ? app.playlist.CatalogCategory.MOVIE : app.playlist.CatalogCategory.SERIES,
                    b4.c_2.of(new PlaylistAddAction(held, movie ? 1 : 2)), composer, 48, 0);
        }
        composer.q(false);
        ScreenActions.FocusGuard(memo, held != null, composer, 0);
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.player.ComposeLambdaWrapper(kind, selected, b4.c_2.of(onSelect), b4.e.of(onOpen), b4.c_2.of(onPlay), changed, 5);
        }
    }

    /**
     * The search rail of the movies or series: the query field and the titles of that kind whose
     * names hold it, as posters (a pick goes to onPick); favourites (favorites, by id) are marked.
     */
    public static void VodSearchPanel(ItemKind kind, String title, Map favorites, ScreenMemo memo, b4.c_2 onPick, U.o_2 modifier,
            ComposerImpl composer, int changed) {
        composer.W(-1540127905);
        I.Z_2 query = (I.Z_2) U.Ui.remember(composer, -1540126312, () -> I.d_2.Q(""));
        text("Search " + title.toLowerCase(Locale.ROOT), null, composer);
        F.p_2.a((String) query.getValue(), new LockedScreenParts(query, null, 0), U.l_2.a, true, false, null, null, null, null, null,
                null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
        I.Z_2 results = (I.Z_2) U.Ui.remember(composer, -1540126313, () -> I.d_2.Q(new ArrayList()));
        I.Z_2 loading = (I.Z_2) U.Ui.remember(composer, -1540126314, () -> I.d_2.Q(Boolean.FALSE));
        // The search runs off the main thread a short wait after the last edit (SearchUpdateTask).
        I.d_2.f(query.getValue(), kind, new SearchUpdate((androidx.compose.runtime.MutableState) query, kind,
                (androidx.compose.runtime.MutableState) results, (androidx.compose.runtime.MutableState) loading), composer);
        String text = ((String) query.getValue()).trim();
        if ((Boolean) loading.getValue()) {
            LoadingSpinner(0, composer);
        } else if (!text.isEmpty()) {
            List hits = (List) results.getValue();
            if (hits.isEmpty()) text("Nothing matches \u201c" + text + "\u201d", null, composer);
            for (Object o : hits) {
                VodItem item = (VodItem) o;
                PosterCard(item, onPick, favorites.containsKey(item.getId()), composer, 0);
            }
        }
        restart(composer, c -> VodSearchPanel(kind, title, favorites, memo, onPick, modifier, c, I.d_2.f0(changed | 1)));
    }

    /**
     * Starts the speech recognizer (SpeechRecognizerSupport's intent) through launcher, whose result
     * fills the search; when the TV has none (available false, or no activity takes it), note says so.
     */
    public static void startVoiceSearch(boolean available, I.Z_2 note, d.i_2 launcher) {
        try {
            if (available) {
                note.setValue(null);
                launcher.launch(SpeechRecognizerSupport.createSpeechIntent());
                return;
            }
        } catch (android.content.ActivityNotFoundException e) {
            // As when none is installed.
        }
        note.setValue("Voice search isn't available on this TV. Type instead.");
    }

    /** A title's poster that hands the title to onClick; a favourite is marked so. */
    public static void PosterCard(VodItem item, Function1 onClick, ComposerImpl composer, int changed) {
        PosterCard(item, onClick, false, composer, changed);
    }

    private static void PosterCard(VodItem item, Function1 onClick, boolean favorite, ComposerImpl composer, int changed) {
        composer.W(-1893325014);
        Poster(item.poster, item.name, androidx.compose.foundation.a_2.e(U.l_2.a, null, () -> onClick.invoke(item), null), false, 0,
                item.year, favorite, composer, 0, 0);
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PosterContent(item, functions.Function1.of(onClick), changed, 0);
        }
    }

    /** The spinner of a category whose titles are loading. */
    public static void LoadingSpinner(int changed, ComposerImpl composer) {
        composer.W(-406291170);
        U.Ui.leaf(composer, "Progress", U.l_2.a, "Loading\u2026");
        restart(composer, c -> LoadingSpinner(I.d_2.f0(changed | 1), c));
    }

    /**
     * A movie's details: what it is, then Play (or, when it was left part way, Resume from where it
     * was left and Play from the start), each through RunItemAction; the trailer when the details
     * name one. A title that more than one playlist holds asks for the playlist first.
     */
    public static void ItemDetails(VodItem item, Function1 onPlay, ComposerImpl composer, int changed) {
        composer.W(-1283345577);
        VodDetails details = (VodDetails) I.d_2.R(null, item, VodCache.detailsProducer(item), composer, 0).getValue();
        List sources = (List) I.d_2.R(java.util.Collections.singletonList(item), item, VodCache.sourcesProducer(item), composer, 0)
                .getValue();
        List resume = (List) I.d_2.w(WatchProgress.listFlow, composer).getValue();
        ResumeEntry left = null;
        for (Object o : resume) {
            if (((ResumeEntry) o).key.equals(item.cacheKey())) left = (ResumeEntry) o;
        }
        // The position the source picker plays from while it is open; once a play starts, the key of the title played.
        I.Z_2 position = (I.Z_2) U.Ui.remember(composer, -1283341502, () -> I.d_2.Q(0L));
        I.Z_2 choosing = (I.Z_2) U.Ui.remember(composer, -1283340012, () -> I.d_2.Q(null));
        l4.z_2 scope = ((I.w_2) U.Ui.remember(composer, -1283338591, () -> I.d_2.B(composer))).j;
        b4.c_2 play = b4.c_2.of(onPlay);
        composer.startNode("Column", U.l_2.a);
        if (choosing.getValue() != null) {
            b4.c_2 pick = source -> {
                choosing.setValue(null);
                for (Object o : sources) {
                    VodItem from = (VodItem) o;
                    if (source instanceof app.playlist.Playlist && from.playlistId.equals(((app.playlist.Playlist) source).id)) {
                        playOrChooseSource(java.util.Collections.singletonList(from), from, position, scope, details, play, null, choosing,
                                (Long) position.getValue());
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            SourcePicker("Play " + item.name + " from", (List) choosing.getValue(), item, pick, () -> {
                choosing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        } else {
            // The header in a group of its own, keyed by whether the details are in: the lines after it keep their nodes (and focus).
            composer.startGroup(-1283345576, details != null);
            header(item, details, composer);
            composer.t();
            if (left != null && left.positionMs > 0L) {
                text("Resume from " + app.player.PlayerScreen.formatElapsed(left.positionMs),
                        new RunItemAction(left, sources, item, position, scope, details, play, choosing), composer);
                text("Play from the start", new RunItemAction(sources, item, position, scope, details, play, left, choosing, 1), composer);
            } else {
                text("Play", new RunItemAction(sources, item, position, scope, details, play, left, choosing, 1), composer);
            }
            if (details != null) TrailerButton(details.trailer, null, composer, 0, 2);
        }
        composer.endNode();
        restart(composer, c -> ItemDetails(item, onPlay, c, I.d_2.f0(changed | 1)));
    }

    /**
     * Plays item from positionMs (LiveGuideBuilder's play: provider takes the item's key, and PageLoader
     * its details, with the duration the resume entry node kept), or, when more than one playlist holds
     * it (entries), opens the source picker (choosing takes their playlists, provider the position to
     * play from).
     */
    public static void playOrChooseSource(List entries, VodItem item, I.Z_2 provider, l4.z_2 scope, VodDetails details,
            b4.c_2 navigator, ResumeEntry node, I.Z_2 choosing, long positionMs) {
        if (entries.size() > 1) {
            ArrayList<Object> playlists = new ArrayList<>();
            for (Object o : entries) {
                app.playlist.Playlist pl = VodCache.INSTANCE.findPlaylist(((VodItem) o).playlistId);
                if (pl != null) playlists.add(pl);
            }
            if (playlists.size() > 1) {
                provider.setValue(positionMs);
                choosing.setValue(playlists);
                return;
            }
        }
        VodDetails fallback = details != null ? details : new VodDetails(item.plot, item.genre, "", item.rating, item.year, item.backdrop,
                item.poster, "", "", item.url, new ArrayList(), "", "");
        new LiveGuideBuilder(positionMs, provider, scope, fallback, navigator, node).b(item);
    }

    /**
     * A series' details: what it is, a row per season (the season of the episode last watched is
     * chosen first, ChannelIndexSync), and the chosen season's episodes (ItemListContent2, with how
     * far each was watched); an episode plays on through the ones after it, from where it was left.
     */
    public static void ShowDetails(VodItem item, Function1 onPlay, ComposerImpl composer, int changed) {
        composer.W(-1022950160);
        VodDetails details = (VodDetails) I.d_2.R(null, item, VodCache.detailsProducer(item), composer, 0).getValue();
        I.Z_2 resume = I.d_2.w(WatchProgress.listFlow, composer);
        ScreenMemo memo = NavMemoryKt.rememberScreenMemo("show:" + item.cacheKey(), composer, 0);
        I.d0_2 seasonIndex = (I.d0_2) U.Ui.remember(composer, -1022946013, () -> I.d_2.N(0));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -1022944406, () -> A.p_2.c(composer));
        List seasons = app.playlist.Season.of(details == null ? new ArrayList() : details.seasons);
        I.d_2.f(item, seasons, new ChannelIndexSync(memo, seasons, resume, item, seasonIndex, null), composer);
        composer.startNode("Column", U.l_2.a);
        header(item, details, composer);
        if (details != null && seasons.isEmpty()) {
            text("No episodes", null, composer);
        }
        for (int i = 0; i < seasons.size(); i++) {
            int index = i;
            app.playlist.Season season = (app.playlist.Season) seasons.get(i);
            String label = "Season " + season.number + " \u00b7 " + season.episodes.size() + (season.episodes.size() == 1 ? " episode" : " episodes");
            text(i == seasonIndex.j() ? label + "  \u25c0" : label, () -> {
                seasonIndex.k(index);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        if (!seasons.isEmpty()) {
            List episodes = ((app.playlist.Season) seasons.get(Math.min(seasonIndex.j(), seasons.size() - 1))).episodes;
            ArrayList<ResumeEntry> entries = new ArrayList<>();
            for (Object e : episodes) {
                entries.add(buildHistoryEntry(item, details, (Episode) e, 0L));
            }
            b4.c_2 keys = key -> Boolean.FALSE;
            ItemListContent2 rows = new ItemListContent2(episodes, b4.c_2.of(onPlay), entries, memo, focus, keys, resume, item);
            androidx.compose.foundation.lazy.LazyListState listState = NavMemoryKt.rememberLazyListMemo(memo, "episodes",
                    episodes.size(), composer, 0);
            l0.c_2.b(U.l_2.a, listState, null, false, null, null, null, true, (Function1) list -> {
                ((v.g) list).O(episodes.size(), null, null, new Q.a_2(-1091073711, rows, true));
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
        }
        composer.endNode();
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PosterContent(item, functions.Function1.of(onPlay), changed, 1);
        }
    }

    /** A continue-watching card: title, subtitle and how far it was watched; a click plays on, a long click removes it. */
    public static void HistoryCard(ResumeEntry entry, b4.a_2 onClick, b4.a_2 onRemove, U.o_2 modifier, ComposerImpl composer,
            int changed) {
        composer.W(-2061190815);
        String label = entry.subtitle.isEmpty() ? entry.title : entry.title + " \u00b7 " + entry.subtitle;
        int percent = Math.round(entry.progress() * 100f);
        androidx.compose.material3.TextKt.a(percent > 0 ? label + "  " + percent + "%" : label,
                androidx.compose.foundation.a_2.e(modifier, null, onClick, onRemove), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableCallWrapper(entry, onClick, onRemove, modifier, changed);
        }
    }

    /**
     * A movie or series card in a rail: its poster, name and year; a click runs onClick, a long click
     * onLongClick; a selected card is marked so.
     */
    public static void MediaCard(VodItem item, boolean selected, Function0 onClick, Function0 onLongClick, U.o_2 modifier,
            ComposerImpl composer, int changed) {
        composer.W(-1458862245);
        U.o_2 card = androidx.compose.foundation.a_2.e(modifier, null, onClick, onLongClick);
        Poster(item.poster, item.name, card, false, 0, item.year, selected, composer, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeAdapter(item, selected, onClick, onLongClick, modifier, changed, 3);
        }
    }

    /** MediaCard under the name the player's movie rows call, with their click labels. */
    public static void VodCard(VodItem item, boolean selected, b4.a_2 onClick, b4.a_2 onLongClick, U.o_2 modifier,
            ComposerImpl composer, int changed) {
        MediaCard(item, selected, onClick, onLongClick, modifier, composer, changed);
    }

    /**
     * The trailer button, when text names a trailer (a YouTube id): OK hands it to the YouTube app
     * (DispatchingTask 27); with the trailer_web extra, or when no app takes it, the trailer dialog
     * plays it in the in-app web view. Default: bit 1 modifier.
     */
    public static void TrailerButton(String text, ui.Modifier modifier, ComposerImpl composer, int changed, int defaults) {
        composer.W(-918126437);
        if (!text.isEmpty()) {
            android.content.Context context = (android.content.Context) composer.l(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            I.Z_2 web = (I.Z_2) U.Ui.remember(composer, -918122590, () -> I.d_2.Q(Boolean.FALSE));
            composer.U(-918120837);
            Object open = composer.L();
            if (composer.g(text) || open == ComposerImpl.EMPTY) {
                open = new app.playlist.DispatchingTask(context, text, web, 27);
                composer.e0(open);
            }
            composer.q(false);
            com.alsavia.tytv.ui.ThemeKt.ActionButton("\u25b6 Trailer", (Function0) open, (defaults & 2) != 0 ? U.l_2.a : modifier, false,
                    false, null, null, composer, 6, 120);
            if (Boolean.TRUE.equals(web.getValue())) {
                TrailerDialog(text, () -> {
                    web.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
            }
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRenderer(text, modifier, changed, defaults, 0);
        }
    }

    /** What the player plays and the watch history keeps for a movie, or for an episode of a series. */
    public static ResumeEntry buildHistoryEntry(VodItem item, VodDetails details, Episode episode, long positionMs) {
        String itemKey = item.cacheKey();
        if (positionMs <= 0L) {
            // No position given: play on from where the entry was left.
            Long left = WatchProgress.mapFlow.getValue().get(episode == null ? itemKey : itemKey + "#" + episode.id);
            positionMs = left == null ? 0L : left;
        }
        if (episode != null) {
            String poster = episode.thumb.isEmpty() ? item.poster : episode.thumb;
            return new ResumeEntry(itemKey + "#" + episode.id, item.kind, item.name,
                    "S" + episode.season + " E" + episode.episode + " \u00b7 " + episode.title, poster, episode.url,
                    positionMs, 0L, System.currentTimeMillis(), itemKey);
        }
        String url = details != null && !details.url.isEmpty() ? details.url : item.url;
        String poster = details != null && !details.poster.isEmpty() ? details.poster : item.poster;
        return new ResumeEntry(itemKey, item.kind, item.name, item.year, poster, url, positionMs, 0L,
                System.currentTimeMillis(), itemKey);
    }

    /** The title, the facts line and the plot (or a loading line until the details come). */
    private static void header(VodItem item, VodDetails details, ComposerImpl composer) {
        text(item.name, null, composer);
        if (details == null) {
            text("Loading\u2026", null, composer);
            return;
        }
        StringBuilder facts = new StringBuilder();
        for (String part : new String[] {details.year, details.genre, details.duration, details.rating}) {
            if (!part.isEmpty()) facts.append(facts.length() == 0 ? "" : " \u00b7 ").append(part);
        }
        if (facts.length() > 0) text(facts.toString(), null, composer);
        if (!details.plot.isEmpty()) text(details.plot, null, composer);
        if (!details.cast.isEmpty()) text("Cast: " + details.cast, null, composer);
    }

    /** One line of text, clickable when onClick is given. */
    private static void text(String text, Function0 onClick, ComposerImpl composer) {
        U.o_2 modifier = onClick == null ? U.l_2.a : androidx.compose.foundation.a_2.e(U.l_2.a, null, onClick, null);
        androidx.compose.material3.TextKt.a(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, composer, 0, 0, 0);
    }

    /**
     * A poster: the image at image (loaded through the app's image loader) with its title, and the caption under
     * it when there is one; a selected poster is marked so. Defaults: bit 3 flag, bit 4 textSize, bit 6 selected.
     */
    public static final void Poster(String image, String title, U.o_2 modifier, boolean flag, int textSize,
            String caption, boolean selected, ComposerImpl composer, int changed, int defaults) {
        composer.W(1660318027);
        boolean marked = (defaults & 64) == 0 && selected;
        U.o_2 poster = marked ? U.Handler.add(modifier, "selected", node -> node.semantics.add("selected")) : modifier;
        U.Ui.node(composer, "Poster", null, poster, caption == null || caption.isEmpty() ? title : title + " \u00b7 " + caption,
                image == null || image.isEmpty() ? null : (Function2<Object, Object, Object>) (c, ch) -> {
                    coil.compose.SingletonAsyncImageKt.b(image, U.l_2.a, null, 1.0f, (ComposerImpl) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, null);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new FieldEditorComposable(image, title, modifier, flag, textSize, caption, selected, changed, defaults);
        }
    }

    /** The backdrop of a title: its name where the picture would be (the stand-in draws none). */
    public static void showBackdrop(String imageUrl, String title, ComposerImpl composer, int changed) {
        composer.W(1275302309);
        U.Ui.leaf(composer, "Backdrop", U.l_2.a, title);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.player.ScreenContentRenderer(changed, 1, imageUrl, title);
        }
    }

    /** The trailer dialog: the trailer (a YouTube id) in the in-app web view (OverlayContent 1); Back closes it (onDismiss). */
    public static void TrailerDialog(String url, Function0 onDismiss, ComposerImpl composer, int changed) {
        composer.W(-1790938347);
        android.support.v4.media.session.b_2.b(onDismiss, new S0.u_2(3, false), Q.b_2.c(-1790935024, new OverlayContent(1, url), composer),
                composer, 0x180);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.player.ScreenContentRenderer(changed, 8, url, onDismiss);
        }
    }

    /** Which playlist to play a title from: a row per playlist (a click picks it) and Back. */
    public static void SourcePicker(String title, List playlists, VodItem item, b4.c_2 onPick, b4.a_2 onBack, ComposerImpl composer,
            int changed) {
        composer.W(-338415693);
        U.Ui.leaf(composer, "Text", U.l_2.a, title);
        for (Object o : playlists) {
            String name = o instanceof app.playlist.Playlist ? ((app.playlist.Playlist) o).name : String.valueOf(o);
            Function0 pick = () -> onPick.b(o);
            androidx.compose.material3.TextKt.a(name, androidx.compose.foundation.a_2.e(U.l_2.a, null, pick, null), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        }
        Function0 back = onBack::a;
        androidx.compose.material3.TextKt.a("Back", androidx.compose.foundation.a_2.e(U.l_2.a, null, back, null), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.player.ComposeLambdaWrapper(title, playlists, item, onPick, onBack, changed, 6);
        }
    }

    /** Has the composer run again the composable that just emitted (its restart). */
    private static void restart(ComposerImpl composer, java.util.function.Consumer<ComposerImpl> again) {
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                again.accept((ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
