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
     * A channel's logo: the picture its playlist names (tvg-logo), loaded through the app's image
     * loader, under the channel's name. Defaults: bit 1 modifier, bit 2 the flag.
     */
    public static final void channelLogo(app.playlist.Channel channel, U.o_2 modifier, boolean large, ComposerImpl composer,
            int changed, int defaults) {
        composer.W(-1029430652);
        composer.startNode("Logo", U.a_2.d((defaults & 2) != 0 || modifier == null ? U.l_2.a : modifier, composer)).text = channel.name;
        if (!channel.logo.isBlank()) {
            coil.compose.SingletonAsyncImageKt.b(channel.logo, null, null, 1.0F, composer, 0);
        }
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                channelLogo(channel, modifier, large, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The home screen. The menu row opens the other screens through onNavigate (Settings asks for
     * the PIN there). Then the channel groups: Home (groupKey "__home__") and one entry per group,
     * the one shown marked; picking one hands its key to onGroup. Home shows its rows (DiscoverScreen:
     * OK on a channel card plays through onPlay, a movie or show opens through onOpenItem or plays
     * through onPlayVod) and widgets, then the favourite channels and a Multi-view entry for the first
     * four (onMultiView); a group lists its channels (AppState.channelsForGroup). OK on a
     * channel hands the list and the row to onPlay. hasGames adds the live games entry.
     * Default: bit 3 onNavigate, when none is given (goes nowhere).
     */
    public static final void homeScreen(String groupKey, Function1 onGroup, kotlin.jvm.functions.Function2 onPlay, Function1 onNavigate,
            boolean hasGames, Function1 onOpenItem, Function1 onPlayVod, Function1 onMultiView, kotlin.jvm.functions.Function2 onCatchup,
            kotlin.jvm.functions.Function2 requirePin, app.player.LivePlayer player, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1042212473);
        Function1 navigate = (defaults & 8) != 0 && onNavigate == null ? screen -> kotlin.Unit.INSTANCE : onNavigate;
        I.d_2.w(app.playlist.AppState.channels, composer);
        I.d_2.w(app.playlist.AppState.favoriteKeys, composer);
        I.d_2.w(app.playlist.AppState.groups, composer);
        Screen[] menu = {app.screens.GuideScreen.instance, app.screens.SearchScreen.instance,
                new app.screens.VodScreen(app.playlist.ItemKind.MOVIE, ""), new app.screens.VodScreen(app.playlist.ItemKind.SERIES, ""),
                app.screens.RecordingsScreen.instance, app.screens.ProfilesScreen.INSTANCE, app.screens.SettingsScreen.instance};
        String[] labels = {"Guide", "Search", "Movies", "Series", "Recordings", "Profiles", "Settings"};
        for (int i = 0; i < menu.length; i++) {
            Screen target = menu[i];
            navItem(labels[i], null, false, null, 0L, null, U.l_2.a, () -> navigate.invoke(target), composer, 0, 56);
        }
        if (hasGames) {
            navItem("Live games", null, false, null, 0L, null, U.l_2.a, () -> navigate.invoke(app.screens.TeamsScreen.INSTANCE), composer, 0, 56);
        }
        boolean home = "__home__".equals(groupKey);
        navItem("Home", null, home, null, 0L, null, U.l_2.a, () -> onGroup.invoke("__home__"), composer, 0, 56);
        for (app.playlist.GroupItem group : app.playlist.AppState.groups(false)) {
            navItem(group.getTitle(), null, group.getKey().equals(groupKey), group.getCount(), 0L, null, U.l_2.a,
                    () -> onGroup.invoke(group.getKey()), composer, 0, 48);
        }
        // A group's channels as the state selects them (folded, dead streams hidden); the keys of the
        // favourites, sports and all routes ("__fav__", "__sports__", "__all__") select theirs too.
        java.util.ArrayList<app.playlist.Channel> shown = new java.util.ArrayList<>(app.playlist.AppState.channelsForGroup(home ? "__fav__" : groupKey));
        if (home) {
            // Home's rows (DiscoverScreen) and its clock and weather widgets.
            ScreenMemo memo = NavMemoryKt.rememberScreenMemo("home", composer, 0);
            DiscoverKt.DiscoverScreen(b4.e.of(onPlay), b4.c_2.of(onOpenItem), b4.c_2.of(onPlayVod), null, memo, memo.focusRequester, null,
                    composer, 0);
            HomeWidgetsKt.homeWidgets(U.l_2.a, composer, 0);
        }
        if (shown.isEmpty()) {
            app.screens.EmptyPlaylists.message(home ? "No favourite channels yet: pick a group, then add channels to Favourites"
                    : "No channels in this group", composer, 0);
        }
        if (home && shown.size() > 1) {
            navItem("Multi-view", null, false, null, 0L, null, U.l_2.a,
                    () -> onMultiView.invoke(new java.util.ArrayList<>(shown.subList(0, Math.min(4, shown.size())))), composer, 0, 56);
        }
        for (int i = 0; i < shown.size(); i++) {
            int row = i;
            navItem(shown.get(i).name, null, false, null, 0L, null, U.l_2.a, () -> onPlay.invoke(shown, row), composer, 0, 56);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new app.screens.HomeScreenWrapper(groupKey, b4.c_2.of(onGroup), b4.e.of(onPlay), b4.c_2.of(navigate), hasGames,
                    b4.c_2.of(onOpenItem), b4.c_2.of(onPlayVod), b4.c_2.of(onMultiView), b4.e.of(onCatchup), b4.e.of(requirePin), player,
                    changed, defaults, 0);
        }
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
