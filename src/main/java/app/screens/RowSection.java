/*
 * Composables of the home rows. AppLogo shows the app's name as its logo in the accent colour,
 * larger unless compact is set. browseScreen lays the home screen out: its rail and the tab it shows.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

import app.dvr.DvrRefreshMode;
import app.player.LivePlayer;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.GameRepository;
import app.playlist.GroupInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowSection {
    /** The channel a long press on a channel tile picked: its dialog shows over the home screen while it is set. */
    public static final I.Z_2 channelDialog = I.d_2.P(null, I.T_2.o);

    private RowSection() {
    }

    /**
     * The home screen as homeScreen gathers it: the rail (HomeRailsContent: the profile, the playlist switch,
     * Home, Search, the guide, recordings and settings, the sports and catch-up tabs, the favourite lists,
     * all channels, movies and series, then the groups) beside the tab that groupKey names (HomeTabContent: the
     * home rows and widgets, the sports or catch-up tab, or the list's channels, with the preview of the channel
     * focused last beside them: previewPanel). When the key changes the rail scrolls to its entry and the
     * content takes focus (ScrollToGroupTask); picking the key shown again does it once more (HomeLoadAction).
     * With hasGames the home tab opens with the live games of the favourite teams (BigGamesLoader2). A
     * long-pressed channel's dialog (dialogChannel) and a long-pressed group's show over it; Back leaves a group
     * through onBack.
     */
    public static final void browseScreen(String groupKey, Function1 onGroup, Function2 onPlay, Function1 onNavigate,
            Function1 onOpenItem, Function1 onPlayVod, Function1 onMultiView, Function2 onCatchup, Function2 requirePin,
            LivePlayer player, ScreenMemo memo, int selectedIndex, List channels, List groups, MutableState dialogChannel,
            Function1 navigator, long now, Function1 tagModifier, FocusRequester contentFocus, FocusRequester railFocus,
            Function1 onSelectItem, Function0 onBack, int movieCount, int seriesCount, List categories, boolean hasGames,
            ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.W(-1832218347);
        I.Z_2 profile = I.d_2.w(AppState.profile, composer);
        I.Z_2 profiles = I.d_2.w(AppState.profiles, composer);
        I.Z_2 playlists = I.d_2.w(AppState.playlists, composer);
        I.Z_2 hidden = I.d_2.w(AppState.hiddenPlaylistsFlow, composer);
        I.Z_2 lists = I.d_2.w(AppState.favoriteLists, composer);
        I.Z_2 favorites = I.d_2.w(AppState.favoriteKeys, composer);
        I.Z_2 schedule = I.d_2.w(AppState.programmesByChannel, composer);
        I.Z_2 all = I.d_2.w(AppState.activeChannels, composer);
        I.Z_2 games = I.d_2.w(GameRepository.gamesState, composer);
        I.Z_2 teams = I.d_2.X(AppState.prefs().getFavTeams().keySet(), composer);
        // The live and coming games of the favourite teams, each with the channel that shows it.
        I.Z_2 liveGames = I.d_2.S(java.util.Collections.emptyList(), games.getValue(), teams.getValue(),
                new CombineStateValues(games, teams, null), composer, 0);
        I.Z_2 shown = I.d_2.X(channels, composer);
        I.Z_2 switchOpen = (I.Z_2) U.Ui.remember(composer, -1832218348, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        I.Z_2 featured = (I.Z_2) U.Ui.remember(composer, -1832218349, () -> I.d_2.P(0, I.T_2.o));
        I.Z_2 expanded = (I.Z_2) U.Ui.remember(composer, -1832218350, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        I.Z_2 rowFocus = (I.Z_2) U.Ui.remember(composer, -1832218351, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 locked = I.d_2.w(AppState.changedCount, composer);
        I.Z_2 selected = (I.Z_2) U.Ui.remember(composer, -1832218353, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 screenSize = (I.Z_2) U.Ui.remember(composer, -1832218354, () -> I.d_2.P(3, I.T_2.o));
        DvrRefreshMode dvr = ScreenActions.rememberGuideActions(composer);
        // The catch-up tab follows its setting; "auto" shows it when a channel offers catch-up.
        boolean catchup = !AppState.channelsForGroup("__catchup__").isEmpty();
        LazyListState railState = v.v_2.a(0, composer, 0, 3);
        // The entry of the key shown takes the rail's focus.
        b4.c_2 keyModifier = key -> groupKey.equals(key) ? androidx.compose.ui.focus.a_2.b(U.l_2.a, (Z.o_2) railFocus) : U.l_2.a;
        // Picking the key shown again scrolls the rail to it and hands the focus to its content (HomeLoadAction).
        Object scopeSlot = composer.L();
        q4.c_2 effects = ((I.w_2) (scopeSlot == I.l_2.a ? o.i_2.b(I.d_2.B(composer), composer) : scopeSlot)).j;
        b4.c_2 pick = target -> groupKey.equals(target) ? new HomeLoadAction(effects, groupKey, catchup, groups, categories, railState,
                contentFocus, playlists).invoke() : navigator.invoke(target);
        composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
        l0.c_2.b(U.l_2.a, railState, null, false, null, null, null, false, new HomeRailsContent(dvr, catchup, categories, groupKey,
                keyModifier, b4.c_2.of(tagModifier), pick, groups, pick, profile, profiles, playlists,
                hidden, lists, switchOpen, railFocus, featured, expanded, all, movieCount, seriesCount, rowFocus, locked,
                b4.e.of(requirePin)), composer, 0, 0);
        composer.startNode("Column", U.a_2.d(U.l_2.a, composer));
        composer.U(-1832218359);
        if (hasGames && "__home__".equals(groupKey)) {
            ChannelActions.gamesRail(now, b4.e.of(onPlay), (List) liveGames.getValue(), b4.c_2.of(onSelectItem),
                    new ClickLambda(20, navigator), memo, null, composer, 0, 0);
        }
        composer.q(false);
        Q.b_2.c(-1832218355, new HomeTabContent(groupKey, now, b4.e.of(onPlay), b4.c_2.of(onSelectItem), b4.c_2.of(navigator), memo,
                contentFocus, b4.e.of(catchup(memo, onCatchup)), b4.c_2.of(navigator), screenSize, b4.c_2.of(onOpenItem), b4.c_2.of(onPlayVod), liveGames,
                shown, schedule, favorites, selected), composer).invoke(composer, 0);
        composer.endNode();
        composer.U(-1832218360);
        if (!groupKey.startsWith("__") || groupKey.startsWith("__fav__")) {
            HomeScreenKt.previewPanel(selected, now, player, composer, 0);
        }
        composer.q(false);
        composer.endNode();
        Channel picked = (Channel) dialogChannel.getValue();
        composer.U(-1832218361);
        if (picked != null) {
            RootOverlays.ChannelDialog(picked, () -> {
                dialogChannel.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        composer.q(false);
        GroupInfo group = (GroupInfo) rowFocus.getValue();
        composer.U(-1832218363);
        if (group != null) {
            com.alsavia.tytv.ui.CommonKt.showDialog(group, () -> {
                rowFocus.setValue(null);
                // The group's rail entry takes the focus back (FocusGuard), or the one that took its place once it is hidden.
                List<GroupInfo> left = AppState.buildChannelList(false);
                int at = Math.max(0, Math.min(groups.indexOf(group), left.size() - 1));
                for (int i = 0; i < left.size(); i++) at = left.get(i).key.equals(group.key) ? i : at;
                if (!left.isEmpty()) memo.savedPath.setValue("rail:g:" + left.get(at).id);
                return kotlin.Unit.INSTANCE;
            }, null, null, composer, 48, 12);
        }
        composer.q(false);
        ScreenActions.FocusGuard(memo, group != null, composer, 0);
        back.BackHandlers.handle(!"__home__".equals(groupKey), onBack, composer, 0, 0);
        I.d_2.h(new Object[] {groupKey, catchup, categories, groups}, new ScrollToGroupTask(groupKey, catchup, groups, categories,
                railState, contentFocus, playlists, null), composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new CommonComposable2(groupKey, onGroup, onPlay, onNavigate, onOpenItem, onPlayVod, onMultiView, onCatchup,
                    requirePin, player, memo, selectedIndex, channels, groups, dialogChannel, navigator, now, tagModifier, contentFocus,
                    railFocus, onSelectItem, onBack, movieCount, seriesCount, categories, hasGames, changed, changed1, defaults);
        }
    }

    /** onCatchup for the catch-up tab's programmes: the memo keeps the played programme's key first (no card of the tab
     * holds it), so BACK from its player leaves the focus on the programme instead of the last rail entry keyed. */
    private static Function2 catchup(ScreenMemo memo, Function2 onCatchup) {
        return (channel, program) -> {
            com.alsavia.tytv.ui.NavMemory.instance.rememberKey(memo.screenId, "cu:" + ((Channel) channel).getKey() + "@" + ((app.playlist.Program) program).start);
            return onCatchup.invoke(channel, program);
        };
    }

    public static final void AppLogo(int changed, ComposerImpl composer, boolean compact) {
        composer.W(-1832218346);
        ThemeKt.SizedText("TYTV", compact ? 20 : 28, Orbit.accent(), true, null, 1, composer, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new MainContentLambda(changed, 1, compact);
        }
    }

    /** A row of the Theater home's lazy column (HomeContentBuilder): content in an item under key. */
    public static final void addRow(v.g scope, String key, Q.a_2 content) {
        scope.item(key, null, new Q.a_2(key.hashCode(), (kotlin.jvm.functions.Function3) (item, c, changed) -> content.invoke(c, 0), true));
    }
}
