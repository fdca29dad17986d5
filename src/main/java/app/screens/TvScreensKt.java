/*
 * File-level composables and sizes the TV screens share: the styled text every row and card
 * draws, the chips of the top bars, a channel's programme card, spacers, and the screen's edge padding.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class TvScreensKt {
    /** Horizontal padding from the screen's edge, in dp: the TV overscan-safe margin. */
    public static final float edgePadding = 48.0f;

    private TvScreensKt() {
    }

    /**
     * A chip of the top bars: its label and, when count is given, the count. OK runs onClick; the
     * selected chip is marked so. Defaults: bit 3 count.
     */
    public static final void ChipButton(String label, boolean selected, U.o_2 modifier, Integer count,
            kotlin.jvm.functions.Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        composer.W(-607405385);
        Integer shown = (defaults & 8) != 0 ? null : count;
        U.o_2 chip = androidx.compose.foundation.a_2.e(modifier, null, onClick, null);
        if (selected) {
            chip = U.Handler.add(chip, "selected", node -> node.semantics.add("selected"));
        }
        U.Ui.leaf(composer, "Chip", chip, shown == null ? label : label + "  " + shown);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new SurfaceRecomposer(label, selected, modifier, count, onClick, changed, defaults);
        }
    }

    /**
     * A section of a home screen: its title (and countLabel beside it when given) over a row of its
     * items. content draws each item (index, item, modifier, composer, changed) in a group keyed by
     * keyPrefix and itemKey(item); the modifier brings focus back to the item memo saved.
     */
    public static final void ContentSection(String title, String countLabel, java.util.List items,
            com.alsavia.tytv.ui.ScreenMemo memo, String keyPrefix, kotlin.jvm.functions.Function1 itemKey,
            Q.a_2 content, ComposerImpl composer, int changed) {
        composer.W(-1386014561);
        U.Ui.leaf(composer, "Text", null, countLabel == null ? title : title + "  " + countLabel);
        composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String key = keyPrefix + ":" + itemKey.invoke(item);
            composer.startGroup(-1386011042, key);
            U.o_2 modifier = memo != null && key.equals(memo.savedKey()) ? androidx.compose.ui.focus.a_2.b(U.l_2.a, memo.focusRequester) : U.l_2.a;
            content.invoke(i, item, modifier, composer, 0);
            composer.t();
        }
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ContentSection(title, countLabel, items, memo, keyPrefix, itemKey, content, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The content of a tab or list item under the screens' navigation (no local of its own here). */
    public static final void ProvideNavHost(Q.a_2 content, ComposerImpl composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The content in a plain group (the screens' frame around their content). */
    public static final void ScaledContent(Q.a_2 content, ComposerImpl composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The content in a plain group, as ScaledContent. */
    public static final void FramedContent(Q.a_2 content, ComposerImpl composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The content in a plain group (a grid route's frame; the navigation goes through the callers' navigator). */
    public static final void ProvideNavHost(Object content, ComposerImpl composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed & 14);
    }

    /**
     * A titled row of items, the count label beside the title when given: itemContent draws each
     * item (index, item, modifier) in a group keyed by itemKey. memo and memoKey name the row's place.
     */
    public static final void ContentSection(String title, String countLabel, java.util.List items,
            com.alsavia.tytv.ui.ScreenMemo memo, String memoKey, b4.c_2 itemKey, Q.a_2 itemContent,
            ComposerImpl composer, int changed) {
        composer.W(-1413325434);
        U.Ui.leaf(composer, "Text", null, countLabel == null ? title : title + "  " + countLabel);
        composer.startNode("LazyRow", U.l_2.a);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            composer.Q(-1413325435, 0, itemKey == null ? i : itemKey.b(item), null);
            itemContent.invoke(i, item, U.l_2.a, composer, 0);
            composer.q(false);
        }
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ContentSection(title, countLabel, items, memo, memoKey, itemKey, itemContent, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Grey tiles where a grid's items will stand, while they load. */
    public static final void LoadingSkeleton(int changed, ComposerImpl composer) {
        composer.W(-1018962571);
        U.Ui.leaf(composer, "Skeleton", null, "Loading\u2026");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                LoadingSkeleton(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The red LIVE mark of a programme on air. */
    public static final void LiveBadge(int changed, ComposerImpl composer) {
        composer.W(1354416217);
        U.Ui.leaf(composer, "Badge", null, "LIVE");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                LiveBadge(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** An empty grid's place: a line saying there is nothing to show yet. */
    public static final void PlaceholderGrid(int changed, ComposerImpl composer) {
        composer.W(-1865240395);
        U.Ui.leaf(composer, "Grid", null, "Nothing here yet");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                PlaceholderGrid(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The font size (sp) of a card title: 18 up to 24 characters, 16 up to 48, 14 beyond. */
    public static final int titleFontSize(String title) {
        int length = title.length();
        return length <= 24 ? 18 : length <= 48 ? 16 : 14;
    }

    /** An empty space the size its modifier gives. */
    public static final void spacer(U.o_2 modifier, ComposerImpl composer, int changed) {
        U.Ui.leaf(composer, "Spacer", modifier, null);
    }

    /**
     * A line of text at fontSize sp in color (0 keeps the theme's), bold or with the given weight,
     * clipped to maxLines lines when that is above 0. Defaults (bits of the last argument): 3
     * modifier, 4 bold, 5 weight, 6 maxLines, 7 letterSpacing, 8 italic, 9 lineHeight, 10 align.
     */
    public static final void StyledText(String text, int fontSize, long color, U.o_2 modifier, boolean bold,
            H0.j_2 weight, int maxLines, float letterSpacing, boolean italic, Integer lineHeight, int align,
            ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.W(1032764585);
        U.Ui.leaf(composer, "Text", (defaults & 8) != 0 ? null : modifier, text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ControlBarLambda(text, fontSize, color, modifier, bold, weight, maxLines, letterSpacing,
                    italic, lineHeight, align, changed, changed1, defaults);
        }
    }

    /** A button of the screens: text, OK runs onClick; marked when selected, dimmed when not enabled. Defaults: bit 2 modifier. */
    public static final void ActionButton(String text, b4.a_2 onClick, U.o_2 modifier, boolean enabled, boolean selected,
            boolean outlined, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1960520914);
        U.Ui.leaf(composer, outlined ? "OutlinedButton" : "Button",
                buttonModifier((defaults & 4) != 0 || modifier == null ? U.l_2.a : modifier, enabled, selected, onClick), text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ActionButton(text, onClick, modifier, enabled, selected, outlined, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The click of an enabled button, and the marks of a selected or disabled one. */
    static U.o_2 buttonModifier(U.o_2 modifier, boolean enabled, boolean selected, b4.a_2 onClick) {
        U.o_2 button = enabled ? androidx.compose.foundation.a_2.e(modifier, null, onClick, null) : U.Handler.add(modifier, "disabled", node -> node.semantics.add("disabled"));
        return selected ? U.Handler.add(button, "selected", node -> node.semantics.add("selected")) : button;
    }

    /** The line of remote keys and what they do on this screen. */
    public static final void KeyHintBar(U.Modifier modifier, ComposerImpl composer, int changed) {
        composer.W(-302254633);
        U.Ui.leaf(composer, "Text", modifier, "OK Select  \u00b7  \u25c0\u25b6\u25b2\u25bc Move  \u00b7  BACK Back");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                KeyHintBar(modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The height of the Theater home's top menu, in dp: the hero's details start below it. */
    public static final float headerHeight = 96.0f;

    /** A card title's font size, as titleFontSize gives it. */
    public static final int titleSizeFor(String title) {
        return titleFontSize(title);
    }

    /** A line of text in a plain leaf. */
    private static void text(ComposerImpl composer, U.o_2 modifier, String text) {
        U.Ui.leaf(composer, "Text", modifier, text);
    }

    /**
     * The Theater home's top menu: the brand, then a tab per place (Home marked), each handing its route
     * or screen to onNavigate.
     */
    public static final void NavigationBar(kotlin.jvm.functions.Function1 onNavigate, Z.o_2 topFocus, ComposerImpl composer, int changed) {
        composer.W(-1729116331);
        composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
        text(composer, null, "TYTV");
        Object[][] tabs = {{"Home", "__home__"}, {"Guide", GuideScreen.INSTANCE}, {"All channels", "__all__"},
                {"Favorites", "__fav__"}, {"Sports", "__sports__"}};
        for (int i = 0; i < tabs.length; i++) {
            Object target = tabs[i][1];
            U.o_2 tab = i == 0 ? androidx.compose.ui.focus.a_2.b(U.l_2.a, topFocus) : U.l_2.a;
            ChipButton((String) tabs[i][0], i == 0, tab, null, () -> onNavigate.invoke(target), composer, 0, 8);
        }
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                NavigationBar(onNavigate, topFocus, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The hero with no channel yet: loading, or a call to pick one, with a button to all channels. */
    public static final void EmptyStage(boolean loading, kotlin.jvm.functions.Function1 onNavigate, U.o_2 modifier, U.o_2 buttonModifier,
            Z.o_2 topFocus, ComposerImpl composer, int changed) {
        composer.W(1179522446);
        composer.startNode("Column", U.a_2.d(modifier, composer));
        text(composer, null, loading ? "Loading your channels\u2026" : "Pick a channel to watch");
        ActionButton("Browse channels", () -> onNavigate.invoke("__all__"), com.alsavia.tytv.ui.CommonKt.focusUpTo(buttonModifier, topFocus),
                true, false, false, composer, 0, 0);
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeAdapter(loading, onNavigate, modifier, buttonModifier, topFocus, changed);
        }
    }

    /**
     * The hero's details: the channel (marked while it plays), the programme on air at now with its time
     * left and description, and the buttons: Watch (onWatch), Guide (onOpen) and, when showGuide, Info.
     */
    public static final void ProgramDetails(app.playlist.Channel channel, app.playlist.Program program, boolean showGuide, boolean playing,
            long now, int columns, kotlin.jvm.functions.Function0 onWatch, kotlin.jvm.functions.Function0 onOpen, U.o_2 watchModifier,
            U.o_2 guideModifier, U.o_2 modifier, app.remote.server.RemoteHandler remote, U.o_2 midModifier, ComposerImpl composer,
            int changed, int defaults) {
        composer.W(-1164707003);
        composer.startNode("Column", U.a_2.d(modifier, composer));
        text(composer, null, (playing ? "\u25b6 Now playing  \u00b7  " : "") + channel.name);
        if (program != null) {
            text(composer, null, program.title);
            text(composer, null, Math.max(0, (program.stop - now) / 60000) + " min left");
            if (program.desc != null && !program.desc.isEmpty()) {
                text(composer, null, program.desc);
            }
        } else {
            text(composer, null, "No guide information");
        }
        composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
        ActionButton(playing ? "Full screen" : "Watch", onWatch::invoke, watchModifier, true, false, false, composer, 0, 0);
        ActionButton("Guide", onOpen::invoke, guideModifier, true, false, true, composer, 0, 0);
        composer.endNode();
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ProgramDetails(channel, program, showGuide, playing, now, columns, onWatch, onOpen, watchModifier, guideModifier, modifier,
                        remote, midModifier, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The small panel of the programme after the hero's: "Up next", its title and start. */
    public static final void NowPlayingInfo(app.playlist.Program next, app.playlist.Channel channel, U.o_2 modifier, ComposerImpl composer,
            int changed) {
        composer.W(1876540717);
        composer.startNode("Column", U.a_2.d(modifier, composer));
        text(composer, null, "Up next");
        text(composer, null, next.title + "  \u00b7  " + com.alsavia.tytv.ui.ThemeKt.timeFormatter.format(next.start));
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                NowPlayingInfo(next, channel, modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A section's heading: the title, the count beside it and the subtitle under it when given. Defaults: bit 1 count, 2 subtitle. */
    public static final void SectionTitle(String title, String count, String subtitle, boolean large, ComposerImpl composer, int changed,
            int defaults) {
        composer.W(-2090426035);
        text(composer, null, count == null || count.isEmpty() ? title : title + "  " + count);
        if (subtitle != null) {
            text(composer, null, subtitle);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                SectionTitle(title, count, subtitle, large, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A row of channels as Theater cards (ticket stubs): MatchListRow's LazyRow under tag, each card a ProgramCard
     * (MemoryNavLambda). OK hands the position to onClick, focus the channel to onFocus; the first card takes
     * focusRequester and tells onFirstCard while it stands; a long press puts the channel into the row's state,
     * which hands it to onLongClick.
     */
    static void channelCards(java.util.List channels, long now, java.util.Map programs, String selectedKey,
            com.alsavia.tytv.ui.ScreenMemo memo, String tag, Z.o_2 focusRequester, b4.c_2 onFocus, b4.c_2 onClick, b4.c_2 onLongClick,
            b4.c_2 onFirstCard, ComposerImpl composer) {
        I.Z_2 pressed = (I.Z_2) U.Ui.remember(composer, -1370312915, () -> I.d_2.P(null, I.T_2.o));
        new MatchListRow(now, pressed, focusRequester, onFocus, onFirstCard, onClick, memo, tag, selectedKey, channels, programs)
                .invoke(composer, 0);
        Object channel = pressed.getValue();
        I.d_2.c(channel, (b4.c_2) scope -> {
            if (channel != null) {
                pressed.setValue(null);
                onLongClick.b(channel);
            }
            return (I.F_2) () -> { };
        }, composer);
    }

    /** The padding at the start and end of a row of cards: the screen's edge padding. */
    public static final float railPadding(ComposerImpl composer) {
        return edgePadding;
    }

    /**
     * A channel's card in a row (a ticket stub, ContentLambda's panel): the channel's logo and name and the programme
     * on air at now with its progress. OK runs onClick, a long press onLongClick; the selected card is marked.
     */
    public static final void ProgramCard(app.playlist.Channel channel, long now, java.util.Map programs, boolean selected,
            U.o_2 modifier, b4.a_2 onClick, b4.a_2 onLongClick, ComposerImpl composer, int changed) {
        composer.W(-1370312914);
        app.playlist.Program on = (app.playlist.Program) app.playlist.AppState.programAt(channel, now).j;
        com.alsavia.tytv.ui.ThemeKt.FocusCard(onClick, modifier, onLongClick, false, 0.0f, 1.01f, null,
                Q.b_2.c(-1370312916, new ContentLambda(on == null ? null : on.title, on, channel, channel.name, selected, now), composer),
                composer, 12779520, 88);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ChannelListCard(channel, now, programs, selected, modifier, onClick, onLongClick, changed);
        }
    }

    /** The favourites' ticket stubs: channelCards over the favourite channels. onFavorite is told while the first stub stands. */
    public static final void ChannelGrid(java.util.List channels, long now, java.util.Map programs, String selectedKey,
            com.alsavia.tytv.ui.ScreenMemo memo, String tag, Z.o_2 focusRequester, kotlin.jvm.functions.Function1 onFocus,
            kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 onFavorite,
            ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.W(-1370312917);
        channelCards(channels, now, programs, selectedKey, memo, tag, focusRequester, b4.c_2.of(onFocus), b4.c_2.of(onClick),
                b4.c_2.of(onLongClick), b4.c_2.of(onFavorite), composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenMemoContent(channels, now, programs, selectedKey, memo, tag, focusRequester, onFocus, onClick, onLongClick,
                    onFavorite, changed, changed1, defaults);
        }
    }

    /** A row of channel cards (Recently Watched): channelCards. Defaults: bit 10 modifier. */
    public static final void ChannelRow(java.util.List channels, long now, java.util.Map programs, String selectedKey,
            com.alsavia.tytv.ui.ScreenMemo memo, String tag, Z.o_2 focusRequester, b4.c_2 onFocus, b4.c_2 onClick, b4.c_2 onLongClick,
            U.o_2 modifier, ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.W(-1370312918);
        channelCards(channels, now, programs, selectedKey, memo, tag, focusRequester, onFocus, onClick, onLongClick, first -> N3.p_2.a,
                composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ChannelRow(channels, now, programs, selectedKey, memo, tag, focusRequester, onFocus, onClick, onLongClick, modifier,
                        (ComposerImpl) c, I.d_2.f0(changed | 1), changed1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** No favourites yet: how to make one, a button to all channels (onBrowse) and one to the favourites (onOpen). */
    public static final void EmptyFavorites(b4.a_2 onBrowse, b4.a_2 onOpen, com.alsavia.tytv.ui.ScreenMemo memo, ComposerImpl composer,
            int changed) {
        composer.W(-1554216045);
        text(composer, null, "No favorites yet. Hold OK on a channel to add it.");
        composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
        ActionButton("Browse channels", onBrowse, com.alsavia.tytv.ui.NavMemoryKt.focusRestorer(U.l_2.a, memo, "t:fav:browse"), true, false,
                false, composer, 0, 0);
        ActionButton("Favorites", onOpen, com.alsavia.tytv.ui.NavMemoryKt.focusRestorer(U.l_2.a, memo, "t:fav:open"), true, false, true,
                composer, 0, 0);
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                EmptyFavorites(onBrowse, onOpen, memo, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The Theater home (Settings' home layout "theater"): the top menu over a lazy column that
     * HomeContentBuilder fills: the hero (the channel focused last in a row, else the one played last,
     * with its programme), the favourites' ticket stubs (the first channels while there are none), the
     * movie rows of rows, and Recently Watched. A channel's card plays it through onPlay (list,
     * position); the menu, the hero's and the empty favourites' buttons hand a route or screen to
     * onNavigate; onSelect takes a sports item, onOpenVod and onPlayVod a movie or show.
     */
    public static final void TheaterHome(app.playlist.HomeRows rows, java.util.List favorites, I.Z_2 recentChannels, I.Z_2 channels,
            java.util.List moods, kotlin.jvm.functions.Function2 onPlay, b4.c_2 onOpenVod, b4.c_2 onPlayVod, b4.c_2 onSelect, kotlin.jvm.functions.Function1 onNavigate,
            com.alsavia.tytv.ui.ScreenMemo memo, long now, ComposerImpl composer, int changed) {
        composer.W(-1902257139);
        I.Z_2 programs = C4.l_2.p(app.playlist.AppState.programmesByChannel, composer);
        java.util.function.Supplier<Object> none = () -> I.d_2.P(null, I.T_2.o);
        java.util.function.Supplier<Object> no = () -> I.d_2.P(Boolean.FALSE, I.T_2.o);
        I.Z_2 focused = (I.Z_2) U.Ui.remember(composer, -1902257140, none);
        I.Z_2 loading = (I.Z_2) U.Ui.remember(composer, -1902257141, no);
        I.Z_2 listVisible = (I.Z_2) U.Ui.remember(composer, -1902257142, no);
        I.Z_2 heroFocused = (I.Z_2) U.Ui.remember(composer, -1902257143, no);
        I.Z_2 matchStats = C4.l_2.p(app.playlist.AppState.guideStats, composer);
        // The big games: the favourite teams' games of the sports feed on their channels (BigGamesLoader); the row marks the channels
        // that name a favourite team (teams).
        I.Z_2 games = I.d_2.w(app.playlist.GameRepository.gamesState, composer);
        I.Z_2 teams = I.d_2.X(app.playlist.AppState.prefs().getFavTeams().keySet(), composer);
        I.Z_2 bigGames = I.d_2.S(java.util.Collections.emptyList(), games.getValue(), teams.getValue(), new BigGamesState(games, teams),
                composer, 0);
        // The games on the sports channels' guide (AppState.liveSports), live first: a ProgrammeCard each (ComposeHostLambda).
        kotlin.Pair events = (kotlin.Pair) C4.l_2.p(app.playlist.AppState.liveSports, composer).getValue();
        java.util.List live = new java.util.ArrayList();
        java.util.List upcoming = new java.util.ArrayList();
        for (Object event : O3.o_2.w0((java.util.List) events.getFirst(), (java.util.List) events.getSecond())) {
            app.playlist.SportsItem item = (app.playlist.SportsItem) event;
            boolean on = ((java.util.List) events.getFirst()).contains(item);
            (on ? live : upcoming).add(new GameItem(new app.playlist.ChannelCard(item.channel, item.program, on, item.program.title,
                    java.util.Collections.emptyList())));
        }
        // What's on now by mood: DiscoverScreen's channel row.
        I.Z_2 moodItems = I.d_2.X(moods, composer);
        I.Z_2 vodFocus = (I.Z_2) U.Ui.remember(composer, -1902257147, () -> I.d_2.P(java.util.Collections.emptyMap(), I.T_2.o));
        Z.o_2 heroFocus = (Z.o_2) U.Ui.remember(composer, -1902257149, androidx.compose.ui.focus.FocusRequester::new);
        Z.o_2 topFocus = (Z.o_2) U.Ui.remember(composer, -1902257150, androidx.compose.ui.focus.FocusRequester::new);
        Z.o_2 listFocus = (Z.o_2) U.Ui.remember(composer, -1902257151, androidx.compose.ui.focus.FocusRequester::new);
        java.util.List recent = (java.util.List) recentChannels.getValue();
        app.playlist.Channel playing = recent.isEmpty() ? null : (app.playlist.Channel) recent.get(0);
        app.playlist.Channel hero = focused.getValue() != null ? (app.playlist.Channel) focused.getValue()
                : playing != null ? playing : favorites.isEmpty() ? null : (app.playlist.Channel) favorites.get(0);
        java.util.List shown = favorites.isEmpty() ? rows.fallbackChannels : favorites;
        // A channel played here goes first among the recently watched (DeferredSelectAction, as a channel list's row does).
        b4.e play = (list, position) -> new DeferredSelectAction(((java.util.List) list).get((Integer) position), b4.e.of(onPlay),
                (java.util.List) list, (Integer) position, 1).a();
        b4.c_2 navigate = b4.c_2.of(onNavigate);
        b4.c_2 memoModifier = tag -> com.alsavia.tytv.ui.NavMemoryKt.focusRestorer(U.l_2.a, memo, (String) tag);
        b4.a_2 watch = () -> hero == null ? kotlin.Unit.INSTANCE : play.invoke(app.util.CloseUtils.toTarget(hero), 0);
        composer.startNode("Column", U.a_2.d(U.l_2.a, composer));
        NavigationBar(onNavigate, topFocus, composer, 0);
        HomeContentBuilder content = new HomeContentBuilder(O3.o_2.w0(live, upcoming), rows, 420.0f, hero, navigate, edgePadding,
                memoModifier, heroFocus, topFocus, now, playing != null, playing, memo, shown, listFocus, focused, false, true, 5, watch, null,
                loading, channels, programs, listVisible, heroFocused, favorites, app.playlist.AppState.guideStore().lastUpdated(), play, navigate,
                "__fav__", matchStats, focused, channels, new app.playlist.ScheduleRow(live, upcoming), onSelect, bigGames, teams, onPlayVod, moodItems,
                recentChannels, onOpenVod, vodFocus);
        l0.c_2.b(U.l_2.a, v.v_2.a(0, composer, 0, 3), null, false, null, null, null, false, content, composer, 0, 0);
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                TheaterHome(rows, favorites, recentChannels, channels, moods, onPlay, onOpenVod, onPlayVod, onSelect, onNavigate, memo, now,
                        (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
