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
import app.playlist.ResumeEntry;
import app.playlist.VodCache;
import app.playlist.VodDetails;
import app.playlist.VodItem;

import com.alsavia.tytv.ui.Screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    /** The catalogue of one kind; selected narrows it to names holding that text, navigate opens a pick's details. */
    public static void VodScreen(ItemKind kind, String selected, Function1 onQuery, Function2 onPick, Function1 navigate,
            ComposerImpl composer, int changed) {
        composer.W(-1766210348);
        I.d_2.e(composer, VodCache.catalogueLoader(kind), kind);
        List all = (List) I.d_2.w(VodCache.items, composer).getValue();
        String query = selected == null ? "" : selected.trim().toLowerCase(Locale.ROOT);
        ArrayList<VodItem> shown = new ArrayList<>();
        for (Object o : all) {
            VodItem item = (VodItem) o;
            if (item.kind == kind && (query.isEmpty() || item.name.toLowerCase(Locale.ROOT).contains(query))) {
                shown.add(item);
            }
        }
        Screen from = new app.screens.VodScreen(kind, selected);
        composer.startNode("Column", U.l_2.a);
        text((kind == ItemKind.SERIES ? "Series" : "Movies") + " (" + shown.size() + ")", null, composer);
        if (shown.isEmpty()) {
            text(query.isEmpty() ? "Nothing here yet" : "Nothing matches \u201c" + selected + "\u201d", null, composer);
        }
        for (VodItem item : shown) {
            text(item.year.isEmpty() ? item.name : item.name + " (" + item.year + ")", () -> {
                navigate.invoke(item.kind == ItemKind.SERIES ? new ShowDetailScreen(item, from) : new MovieDetailScreen(item, from));
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endNode();
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                VodScreen(kind, selected, onQuery, onPick, navigate, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A movie's details; Play opens the player on it. */
    public static void ItemDetails(VodItem item, Function1 navigate, ComposerImpl composer, int changed) {
        composer.W(-1283345577);
        VodDetails details = (VodDetails) I.d_2.R(null, item, VodCache.detailsProducer(item), composer, 0).getValue();
        Screen from = new MovieDetailScreen(item, new app.screens.VodScreen(item.kind, null));
        composer.startNode("Column", U.l_2.a);
        header(item, details, composer);
        text("Play", () -> {
            ArrayList<ResumeEntry> entries = new ArrayList<>();
            entries.add(buildHistoryEntry(item, details, null, 0L));
            navigate.invoke(new VodPlayerScreen(new VodPlay(entries, 0, true), from));
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endNode();
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                ItemDetails(item, navigate, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A series' details and its episodes; an episode plays on through the ones after it. */
    public static void ShowDetails(VodItem item, Function1 navigate, ComposerImpl composer, int changed) {
        composer.W(-1022950160);
        VodDetails details = (VodDetails) I.d_2.R(null, item, VodCache.detailsProducer(item), composer, 0).getValue();
        Screen from = new ShowDetailScreen(item, new app.screens.VodScreen(item.kind, null));
        composer.startNode("Column", U.l_2.a);
        header(item, details, composer);
        List episodes = details == null ? new ArrayList() : details.seasons;
        if (details != null && episodes.isEmpty()) {
            text("No episodes", null, composer);
        }
        for (int i = 0; i < episodes.size(); i++) {
            Episode episode = (Episode) episodes.get(i);
            int index = i;
            text("S" + episode.season + " E" + episode.episode + "  " + episode.title, () -> {
                ArrayList<ResumeEntry> entries = new ArrayList<>();
                for (Object e : episodes) {
                    entries.add(buildHistoryEntry(item, details, (Episode) e, 0L));
                }
                navigate.invoke(new VodPlayerScreen(new VodPlay(entries, index, true), from));
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endNode();
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                ShowDetails(item, navigate, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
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
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                HistoryCard(entry, onClick, onRemove, modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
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
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                MediaCard(item, selected, onClick, onLongClick, modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** MediaCard under the name the player's movie rows call, with their click labels. */
    public static void VodCard(VodItem item, boolean selected, b4.a_2 onClick, b4.a_2 onLongClick, U.o_2 modifier,
            ComposerImpl composer, int changed) {
        MediaCard(item, selected, onClick, onLongClick, modifier, composer, changed);
    }

    /** The trailer button's face: its text; the caller's modifier carries the click. Default: bit 1 modifier. */
    public static void TrailerButton(String text, ui.Modifier modifier, ComposerImpl composer, int changed, int defaults) {
        composer.W(-918126437);
        U.Ui.leaf(composer, "Button", (defaults & 2) != 0 ? U.l_2.a : modifier, text);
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
            Long left = app.playlist.WatchProgress.mapFlow.getValue().get(episode == null ? itemKey : itemKey + "|" + episode.id);
            positionMs = left == null ? 0L : left;
        }
        if (episode != null) {
            String poster = episode.thumb.isEmpty() ? item.poster : episode.thumb;
            return new ResumeEntry(itemKey + "|" + episode.id, item.kind, item.name,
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
     * A poster: the image at image (nothing is drawn here) with its title, and the caption under it
     * when there is one; a selected poster is marked so. Defaults: bit 3 flag, bit 4 textSize,
     * bit 6 selected.
     */
    public static final void Poster(String image, String title, U.o_2 modifier, boolean flag, int textSize,
            String caption, boolean selected, ComposerImpl composer, int changed, int defaults) {
        composer.W(1660318027);
        boolean marked = (defaults & 64) == 0 && selected;
        U.o_2 poster = marked ? U.Handler.add(modifier, "selected", node -> node.semantics.add("selected")) : modifier;
        U.Ui.leaf(composer, "Poster", poster, caption == null || caption.isEmpty() ? title : title + " \u00b7 " + caption);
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
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                showBackdrop(imageUrl, title, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The trailer dialog: the trailer's address and a Close button (onDismiss). */
    public static void TrailerDialog(String url, Function0 onDismiss, ComposerImpl composer, int changed) {
        composer.W(-1790938347);
        U.Ui.leaf(composer, "Trailer", U.l_2.a, url);
        androidx.compose.material3.TextKt.a("Close", androidx.compose.foundation.a_2.e(U.l_2.a, null, onDismiss, null), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                TrailerDialog(url, onDismiss, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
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
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                SourcePicker(title, playlists, item, onPick, onBack, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
