/*
 * The home screen's file-level values that other screens read: the rounded shape of rows and
 * cards; navItem, one entry of the side rails and menus; rememberNowMillis, the clock screens tick by;
 * a title's font size and a channel's logo.
 */
package com.alsavia.tytv.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.screens.HomeScreenCall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeScreenKt {
    public static final RoundedCornerShape roundedShape = z.e.b(12.0f);
    /** roundedShape under the name the update card reads. */
    public static final RoundedCornerShape shape = roundedShape;

    /** The time now, as state renewed every periodMillis (default, bit 0: a minute) while composed. */
    public static final long rememberNowMillis(long periodMillis, ComposerImpl composer, int changed, int defaults) {
        long period = (defaults & 1) != 0 || periodMillis <= 0 ? 60000L : periodMillis;
        composer.U(-1536462350);
        Object slot = composer.L();
        if (slot == I.l_2.a) {
            slot = I.d_2.O(System.currentTimeMillis());
            composer.e0(slot);
        }
        androidx.compose.runtime.SnapshotMutableLongStateImpl now = (androidx.compose.runtime.SnapshotMutableLongStateImpl) slot;
        I.d_2.c(period, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable[] tick = new Runnable[1];
            tick[0] = () -> {
                now.setLongValue(System.currentTimeMillis());
                handler.postDelayed(tick[0], period);
            };
            handler.postDelayed(tick[0], period);
            return (androidx.compose.runtime.DisposableEffectResult) () -> handler.removeCallbacks(tick[0]);
        }, composer);
        composer.q(false);
        return now.getLongValue();
    }

    private HomeScreenKt() {
    }

    /** The font size of a card's title: smaller as the title gets longer. */
    public static final int titleSizeFor(String title) {
        int length = title.length();
        return length <= 24 ? 18 : length <= 40 ? 16 : 14;
    }

    /**
     * A channel's logo: the first of its logo addresses (EpgIcons.logoUrls: the playlist's logo, a custom one, the
     * name lookup) loaded through the app's image loader, or the channel's name when it has none. Defaults:
     * bit 1 modifier, bit 2 the flag.
     */
    public static final void channelLogo(app.playlist.Channel channel, U.o_2 modifier, boolean large, ComposerImpl composer,
            int changed, int defaults) {
        composer.W(-1029430652);
        U.o_2 shown = (defaults & 2) != 0 || modifier == null ? U.l_2.a : modifier;
        java.util.List<String> urls = app.playlist.EpgIcons.logoUrls(channel, false);
        if (urls.isEmpty()) {
            U.Ui.leaf(composer, "Logo", shown, channel.name);
        } else {
            coil.compose.SingletonAsyncImageKt.b(urls.get(0), shown, null, 1.0f, composer, 0);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                channelLogo(channel, modifier, large, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The home screen: RowSection.browseScreen with what it shows gathered here. The channels of the group or
     * list groupKey names (AppState.channelsForGroup), the visible groups and the favourite lists
     * (FavoriteItemsLoader) for the rail, the movie and series counts, the clock, the channel whose dialog a
     * long press opens (RowSection.channelDialog), and the focus of the content and of the rail. The rail
     * hands a key to onGroup and a screen to onNavigate; Back leaves a group for Home; hasGames shows the live
     * games of the favourite teams.
     * Default: bit 3 onNavigate, when none is given (goes nowhere).
     */
    public static final void homeScreen(String groupKey, Function1 onGroup, kotlin.jvm.functions.Function2 onPlay, Function1 onNavigate,
            boolean hasGames, Function1 onOpenItem, Function1 onPlayVod, Function1 onMultiView, kotlin.jvm.functions.Function2 onCatchup,
            kotlin.jvm.functions.Function2 requirePin, app.player.LivePlayer player, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1042212473);
        Function1 navigate = (defaults & 8) != 0 && onNavigate == null ? screen -> kotlin.Unit.INSTANCE : onNavigate;
        ScreenMemo memo = NavMemoryKt.rememberScreenMemo("home", composer, 0);
        I.d_2.w(app.playlist.AppState.channels, composer);
        I.d_2.w(app.playlist.AppState.groups, composer);
        I.d_2.w(app.playlist.AppState.favoriteLists, composer);
        // A group renamed, hidden or moved from the rail shows so at once (AppState.renameGroup, setGroupHidden, moveGroup).
        I.d_2.w(app.playlist.AppState.providerMap, composer).getValue();
        I.d_2.w(app.playlist.AppState.hiddenGroups, composer).getValue();
        I.d_2.w(app.playlist.AppState.customGroups, composer).getValue();
        java.util.List recent = (java.util.List) I.d_2.w(app.playlist.AppState.recentIds, composer).getValue();
        // The rail's movie and series counts, counted again as the catalog changes.
        I.d_2.w(app.playlist.VodCache.items, composer).getValue();
        N3.h_2 counts = (N3.h_2) new app.screens.MediaTypeCountLoader(2, null).invoke(null, null);
        int movies = (Integer) counts.j;
        int series = (Integer) counts.k;
        java.util.List<app.playlist.Channel> shown = app.playlist.AppState.channelsForGroup(groupKey);
        // The row of the channel watched last, when the group holds it.
        int lastRow = -1;
        for (int i = 0; i < shown.size() && !recent.isEmpty(); i++) {
            if (shown.get(i).getKey().equals(recent.get(0))) {
                lastRow = i;
                break;
            }
        }
        java.util.List categories = (java.util.List) new app.screens.FavoriteItemsLoader(2, null).invoke(null, null);
        androidx.compose.ui.focus.FocusRequester content = (androidx.compose.ui.focus.FocusRequester) U.Ui.remember(composer, -1042212475,
                androidx.compose.ui.focus.FocusRequester::new);
        androidx.compose.ui.focus.FocusRequester rail = (androidx.compose.ui.focus.FocusRequester) U.Ui.remember(composer, -1042212476,
                androidx.compose.ui.focus.FocusRequester::new);
        long now = rememberNowMillis(0L, composer, 0, 1);
        // Home and the Sports tab refresh the games as they show (QueryFilter's effect sets AppState.fetching).
        I.d_2.c(groupKey, new app.playlist.QueryFilter(5, groupKey), composer);
        // The rail's entries hand a key to onGroup and a screen to navigate; each takes focus back through the memo by its tag.
        Function1 navigator = target -> target instanceof String ? onGroup.invoke(target) : navigate.invoke(target);
        Function1 tagModifier = tag -> NavMemoryKt.focusRestorer(U.l_2.a, memo, (String) tag);
        // A game picked among the live games plays its channel; a route or screen (the Theater home's menu) goes to the navigator.
        Function1 onSelectItem = item -> {
            if (item instanceof String || item instanceof Screen) return navigator.invoke(item);
            Object channel = item instanceof N3.h_2 ? ((N3.h_2) item).k : item;
            return channel instanceof app.playlist.Channel ? onPlay.invoke(java.util.Collections.singletonList(channel), 0)
                    : kotlin.Unit.INSTANCE;
        };
        app.screens.RowSection.browseScreen(groupKey, onGroup, onPlay, navigate, onOpenItem, onPlayVod, onMultiView, onCatchup, requirePin,
                player, memo, lastRow, shown, app.playlist.AppState.buildChannelList(false),
                (androidx.compose.runtime.MutableState) app.screens.RowSection.channelDialog, navigator, now, tagModifier, content,
                rail, onSelectItem, () -> onGroup.invoke("__home__"), movies, series, categories, hasGames, composer, 0, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.screens.HomeScreenWrapper(groupKey, b4.c_2.of(onGroup), b4.e.of(onPlay), b4.c_2.of(navigate), hasGames,
                    b4.c_2.of(onOpenItem), b4.c_2.of(onPlayVod), b4.c_2.of(onMultiView), b4.e.of(onCatchup), b4.e.of(requirePin), player,
                    changed, defaults, 0);
        }
    }

    /**
     * A group's channel list: a column of ChannelRow tiles (LazyListContent) showing what each channel plays at
     * now. OK records the channel among the recently watched and hands the list and the row to onOpen; focus
     * on a tile hands its channel to onSelect; a long press puts it into the channel dialog's state
     * (RowSection.channelDialog). The first tile takes focusRequester; the list keeps its place in memo under
     * keyPrefix. Default: bit 9 rowFocus.
     */
    public static final void channelList(java.util.List channels, long now, java.util.Map schedule, java.util.Set favorites,
            kotlin.jvm.functions.Function2 onOpen, Function1 onSelect, ScreenMemo memo, String keyPrefix, Z.o_2 focusRequester,
            Z.o_2 rowFocus, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1307562341);
        Z.o_2 row = (defaults & 512) != 0 ? null : rowFocus;
        androidx.compose.foundation.lazy.LazyListState state = memo != null
                ? NavMemoryKt.rememberLazyListMemo(memo, keyPrefix, channels.size(), composer, 0) : v.v_2.a(0, composer, 0, 3);
        l0.c_2.b(U.l_2.a, state, null, false, null, null, null, false, new app.screens.LazyListContent(channels, now, schedule, 0, memo,
                keyPrefix, focusRequester, onSelect, row, onOpen, app.screens.RowSection.channelDialog, favorites), composer, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.screens.HomeScreenComposable(channels, now, schedule, favorites, onOpen, onSelect, memo, keyPrefix,
                    focusRequester, rowFocus, changed, defaults, 0);
        }
    }

    /**
     * The preview beside a group's channel list: the channel focused last (state) in the player's picture
     * (ScreenActions.PreviewPane), its name, the programme on air at now with the minutes it has left, and the
     * one after it. Nothing while no channel has been focused.
     */
    public static final void previewPanel(I.Z_2 state, long now, app.player.LivePlayer player, ComposerImpl composer, int changed) {
        composer.W(-1512734403);
        app.playlist.Channel channel = (app.playlist.Channel) state.getValue();
        composer.U(-1512734404);
        if (channel != null) {
            composer.startNode("Column", U.a_2.d(U.l_2.a, composer));
            app.screens.ScreenActions.PreviewPane(player, channel, U.l_2.a, channel, composer, 0, 0);
            U.Ui.leaf(composer, "Text", null, channel.name);
            N3.h_2 programs = app.playlist.AppState.programAt(channel, now);
            app.playlist.Program on = (app.playlist.Program) programs.j;
            app.playlist.Program next = (app.playlist.Program) programs.k;
            if (on != null) {
                U.Ui.leaf(composer, "Text", null, on.title + "  \u00b7  " + Math.max(0, (on.stop - now) / 60000) + "m left");
            }
            if (next != null) {
                U.Ui.leaf(composer, "Text", null, "Next  " + next.title);
            }
            composer.endNode();
        }
        composer.q(false);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.screens.HomeScreenCaller(state, now, player, changed);
        }
    }

    /** The rail's sports entry: OK opens the sports tab (onClick); marked while it is shown. */
    public static final void SportsRailItem(int changed, U.o_2 modifier, ComposerImpl composer, Function0 onClick, boolean selected) {
        composer.W(-1750137412);
        navItem("Sports", "\u26bd", selected, null, 0L, null, modifier, onClick, composer, 0, 56);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.screens.HomeScreenContent(changed, modifier, onClick, selected);
        }
    }

    /**
     * A favourite list's chip in the rail, drawn as navItem draws an entry (label, icon, count, colour); OK runs
     * onClick, a long press onLongClick. Defaults as navItem's.
     */
    public static final void CategoryChip(String label, String icon, boolean selected, Integer count, long color,
            Function0 onLongClick, U.o_2 modifier, Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        navItem(label, icon, selected, count, color, onLongClick, modifier, onClick, composer, changed, defaults);
    }

    /**
     * One rail entry: its icon, label and, when count is given, the count after the label. OK runs
     * onClick; a long press runs onLongClick when there is one. A selected entry is marked so.
     * color tints the entry (0 keeps the theme's colour). Defaults: bit 3 count, bit 4 color,
     * bit 5 onLongClick.
     */
    public static final void navItem(String label, String icon, boolean selected, Integer count, long color,
            Function0 onLongClick, U.o_2 modifier, Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1467201536);
        if ((defaults & 8) != 0) {
            count = null;
        }
        if ((defaults & 16) != 0) {
            color = 0L;
        }
        if ((defaults & 32) != 0) {
            onLongClick = null;
        }
        String text = (icon == null ? "" : icon + " ") + label + (count == null ? "" : "  " + count);
        U.o_2 item = androidx.compose.foundation.a_2.e(modifier, null, onClick, onLongClick);
        if (selected) {
            item = U.Handler.add(item, "selected", node -> node.semantics.add("selected"));
        }
        U.Ui.leaf(composer, "NavItem", item, text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new HomeScreenCall(label, icon, selected, count, color, action(onLongClick), modifier,
                    action(onClick), changed, defaults);
        }
    }

    private static b4.a_2 action(Function0 f) {
        return f == null || f instanceof b4.a_2 ? (b4.a_2) f : f::invoke;
    }

    /** The playlist picker: a row per playlist (the current one marked) and Back (onBack). */
    public static final void playlistPicker(java.util.List playlists, String currentId, Function0 onBack, ComposerImpl composer,
            int changed) {
        composer.W(-1288062333);
        for (Object o : playlists) {
            app.playlist.Playlist p = (app.playlist.Playlist) o;
            androidx.compose.material3.TextKt.a(p.id.equals(currentId) ? p.name + "  \u2713" : p.name, U.l_2.a, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        }
        androidx.compose.material3.TextKt.a("Back", androidx.compose.foundation.a_2.e(U.l_2.a, null, onBack, null), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                playlistPicker(playlists, currentId, onBack, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The app's wordmark heading the home and settings lists. */
    public static final void brandHeader(int changed, ComposerImpl composer) {
        composer.W(-1390212281);
        androidx.tv.material3.TextKt.b("TYTV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                brandHeader(changed | 1, (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The app's title, laid over the home tab where its modifier places it. */
    public static final void titleLabel(U.Modifier modifier, ComposerImpl composer, int changed) {
        composer.W(-1275120262);
        U.Ui.leaf(composer, "Text", modifier, "TYTV");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                titleLabel(modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
