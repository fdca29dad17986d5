/*
 * Chooses which screen composable to draw from the Screen value in screenState, and wires it to
 * the callbacks and states given to the constructor. Singleton screens are matched by equality,
 * and screens carrying data, such as a player with its channel list and index, by instanceof. That
 * data is pulled out and passed to the target composable. Callbacks are built inside the
 * composition. Those capturing the current screen or onGuideSelect are rebuilt when composer.f
 * reports that value changed; the rest are built only when the composer yields the empty sentinel.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScoresUiKt;
import com.alsavia.tytv.ui.Screen;

import java.util.List;

import G3.NoWhenBranchMatchedException;
import I.MutableState;
import K3.Unit;
import X3.Function0;
import X3.Function1;
import X3.Function2;
import Y3.Intrinsics;
import app.playlist.AppHelpers;
import app.media.CardsKt;
import app.player.ActionTask;
import app.player.ChannelPlayer;
import app.player.MultiAction;
import app.player.ScreenAction;
import app.player.VodPlay;
import app.epg.ActionFunction;
import app.epg.PlaylistItem;
import app.epg.VodKind;
import app.screens.SearchScreenKt;
import app.screens.SettingsScreenKt;
import app.media.UtilsKt;

/** Shows the content of the screen held in {@code screenState}. */
public final class ScreenRouter2 implements Function2 {
    /**
     * Shared by the home, guide and search screens.
     */
    public final Function2 onSelectItem;
    public final Function1 onPlay;
    /**
     * Passed to HomeScreen and Search, and captured by the SelectionHandler built for VOD screens.
     */
    public final Function1 onFavorite;
    /**
     * Passed to HomeScreen, VodBrowser, MovieDetail and ShowDetail.
     */
    public final Function1 onRemove;
    public final Function1 onSearch;
    /**
     * Given to HomeScreen and ProfilePicker directly, and also wrapped inside the MultiAction
     * built for the profile picker.
     */
    public final Function2 onOpenSettings;
    /**
     * Passed to HomeScreen, GuideScreen, PlayerView and VodPlayer.
     */
    public final ChannelPlayer theme;
    /**
     * Captured by the close or open actions of the guide, search and settings screens, as
     * NavigationAction modes 16, 17 and 18.
     */
    public final Function1 onGuideSelect;
    /**
     * Passed to GuideScreen and PlayerView.
     */
    public final Function2 onBack;
    /**
     * Read on every invoke to pick the branch. It is also captured by callbacks for settings,
     * add-playlist, teams, profile picker, player and VOD screens.
     */
    public final MutableState screenState;
    public final MutableState titleState;
    /**
     * Read only to tell HomeScreen whether the list has entries, so it must hold a non-null List.
     */
    public final MutableState listState;
    public final MutableState previewState;
    /**
     * Used only by the two profile picker callbacks.
     */
    public final MutableState searchState;

    public ScreenRouter2(Function2 onSelectItem, Function1 onPlay, Function1 onFavorite, Function1 onRemove, Function1 onSearch, Function2 onOpenSettings, ChannelPlayer theme, Function1 onGuideSelect, Function2 onBack, MutableState screenState, MutableState titleState, MutableState listState, MutableState previewState, MutableState searchState) {
        this.onSelectItem = onSelectItem;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onRemove = onRemove;
        this.onSearch = onSearch;
        this.onOpenSettings = onOpenSettings;
        this.theme = theme;
        this.onGuideSelect = onGuideSelect;
        this.onBack = onBack;
        this.screenState = screenState;
        this.titleState = titleState;
        this.listState = listState;
        this.previewState = previewState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // When the low two bits equal 2 and the composer reports skipping, skipToGroupEnd is
        // called and no screen is drawn in this pass. For example, a changed value of 6 (binary
        // 110) qualifies, while 7 does not.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // screenState must hold a Screen. The checks below compare it with one known screen at
            // a time, and the first match decides the branch.
            Screen screen = (Screen) screenState.getValue();
            boolean isHome = Intrinsics.areEqual(screen, HomeScreen.instance);
            // Sentinel compared with what composer.K or A.p_2.f return. Equality triggers building
            // a new callback and handing it to e0.
            I.T_2 empty = I.l_2.a;
            if (isHome) {
                composer.U(1039449696);
                String title = (String) titleState.getValue();
                composer.U(1039451102);
                Object remembered = composer.K();
                if (remembered == empty) {
                    // The title setter captures only titleState, so it is not keyed on any
                    // changing argument and is built only when the sentinel comes back.
                    remembered = new StateSetter(titleState, 18);
                    composer.e0(remembered);
                }
                Function1 onTitleChange = (Function1) remembered;
                composer.p(false);
                // An empty list passes false to HomeScreen, and a list with at least one entry
                // passes true.
                boolean hasItems = !((List) listState.getValue()).isEmpty();
                HomeScreenKt.HomeScreen(title, onTitleChange, onSelectItem, onPlay, hasItems, onFavorite, onRemove, onSearch, onOpenSettings, theme, composer, 115016112);
                composer.p(false);
            } else {
                boolean isGuide = Intrinsics.areEqual(screen, GuideScreen.INSTANCE);
                if (isGuide) {
                    composer.U(1039460163);
                    String title = (String) titleState.getValue();
                    composer.U(1039461445);
                    // Keyed on onGuideSelect. When a different function is passed in, f reports a
                    // change and a new NavigationAction with mode 16 captures it.
                    boolean changed = composer.f(onGuideSelect);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(16, onGuideSelect);
                        composer.e0(remembered);
                    }
                    Function0 onOpen = (Function0) remembered;
                    composer.p(false);
                    GuideScreenKt.GuideScreen(title, onSelectItem, onOpen, onBack, theme, composer, 3120);
                    composer.p(false);
                } else if (Intrinsics.areEqual(screen, SearchScreen.INSTANCE)) {
                    composer.U(1039464793);
                    composer.U(1039466565);
                    // Same keyed pattern as the guide branch, with NavigationAction mode 17. The
                    // preview flag below must be a non-null Boolean.
                    boolean changed = composer.f(onGuideSelect);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(17, onGuideSelect);
                        composer.e0(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.p(false);
                    boolean preview = (Boolean) previewState.getValue();
                    SearchScreenKt.Search(onSelectItem, onFavorite, onClose, preview, composer, 54);
                    composer.p(false);
                } else if (Intrinsics.areEqual(screen, SettingsScreen.INSTANCE)) {
                    composer.U(1039469341);
                    composer.U(1039469861);
                    // Settings receives five callbacks. Only this close action is keyed on
                    // onGuideSelect; the four below capture screenState alone and are built only
                    // on the sentinel.
                    boolean changed = composer.f(onGuideSelect);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(18, onGuideSelect);
                        composer.e0(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    // Each A.p_2.f call uses its own integer key, so every callback below has a
                    // separate spot.
                    Object second = A.p_2.f(1039470886, composer, false);
                    if (second == empty) {
                        second = new ScreenAction(screenState, 26);
                        composer.e0(second);
                    }
                    Function0 onOpen = (Function0) second;
                    Object third = A.p_2.f(1039473476, composer, false);
                    if (third == empty) {
                        third = new StateSetter(screenState, 19);
                        composer.e0(third);
                    }
                    Function1 onSelect = (Function1) third;
                    Object fourth = A.p_2.f(1039475596, composer, false);
                    if (fourth == empty) {
                        fourth = new ScreenAction(screenState, 27);
                        composer.e0(fourth);
                    }
                    Function0 onConfirm = (Function0) fourth;
                    Object fifth = A.p_2.f(1039476873, composer, false);
                    if (fifth == empty) {
                        fifth = new ScreenAction(screenState, 28);
                        composer.e0(fifth);
                    }
                    Function0 onCancel = (Function0) fifth;
                    composer.p(false);
                    // The order of arguments must follow the Settings signature: close, open,
                    // select, confirm, cancel.
                    SettingsScreenKt.Settings(onClose, onOpen, onSelect, onConfirm, onCancel, composer, 28080);
                    composer.p(false);
                } else if (screen instanceof AddPlaylistScreen) {
                    composer.U(1039478966);
                    PlaylistItem playlistItem = ((AddPlaylistScreen) screen).item;
                    composer.U(1039480050);
                    // Keyed on the screen object, so when f reports another add-playlist screen,
                    // ScreenSelectAction is rebuilt around it and its item.
                    boolean changed = composer.f(screen);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ScreenSelectAction((AddPlaylistScreen) screen, screenState, 1);
                        composer.e0(remembered);
                    }
                    Function0 onDone = (Function0) remembered;
                    composer.p(false);
                    AppHelpers.AddPlaylist(playlistItem, onDone, composer, 0);
                    composer.p(false);
                } else if (Intrinsics.areEqual(screen, TeamsScreen.INSTANCE)) {
                    composer.U(1039482266);
                    composer.U(1039483092);
                    Object remembered = composer.K();
                    // Both teams callbacks capture only screenState, so neither is keyed on a
                    // changing value.
                    if (remembered == empty) {
                        remembered = new StateSetter(screenState, 20);
                        composer.e0(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    Object second = A.p_2.f(1039484776, composer, false);
                    if (second == empty) {
                        second = new SettingsActions(screenState, 0);
                        composer.e0(second);
                    }
                    Function0 onClose = (Function0) second;
                    composer.p(false);
                    ProfileScreens.Teams(onSelect, onClose, composer, 54);
                    composer.p(false);
                } else if (screen instanceof KidsAllowScreen) {
                    composer.U(1039488005);
                    // KidsAllow takes only the profile carried by the screen, and no callbacks are
                    // built for it.
                    ProfileScreens.KidsAllow(((KidsAllowScreen) screen).profile, composer, 0);
                    composer.p(false);
                } else if (Intrinsics.areEqual(screen, ProfilesScreen.INSTANCE)) {
                    composer.U(1039489597);
                    // The ProfilesScreen value is routed to ScoresScreen, which receives nothing
                    // but the composer.
                    ScoresUiKt.ScoresScreen(composer, 0);
                    composer.p(false);
                } else if (Intrinsics.areEqual(screen, ProfilePickerScreen.instance)) {
                    composer.U(1039491504);
                    composer.U(1039492253);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        // PlaylistGuideAction captures the search, title and screen states. Like
                        // the MultiAction below, it is built only on the sentinel.
                        remembered = new PlaylistGuideAction(searchState, titleState, screenState, 0);
                        composer.e0(remembered);
                    }
                    Function0 onGuide = (Function0) remembered;
                    Object second = A.p_2.f(1039496525, composer, false);
                    if (second == empty) {
                        second = new MultiAction(onOpenSettings, searchState, screenState, 5);
                        composer.e0(second);
                    }
                    Function0 onSettings = (Function0) second;
                    composer.p(false);
                    ProfileScreens.ProfilePicker(onGuide, onOpenSettings, onSettings, composer, 438);
                    composer.p(false);
                } else if (screen instanceof MultiViewScreen) {
                    composer.U(1039502633);
                    List list = ((MultiViewScreen) screen).channels;
                    composer.U(1039503779);
                    // Keyed on the screen so that the close action refers to the current
                    // MultiViewScreen rather than an earlier one.
                    boolean changed = composer.f(screen);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActionTask((MultiViewScreen) screen, 10, screenState);
                        composer.e0(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.p(false);
                    android.support.v4.media.session.b_2.d(list, onClose, composer, 0);
                    composer.p(false);
                } else if (screen instanceof PlayerScreen) {
                    composer.U(1039505819);
                    PlayerScreen playerScreen = (PlayerScreen) screen;
                    List list = playerScreen.channels;
                    composer.U(1039507107);
                    // The player needs two callbacks, each keyed on the same screen object in its
                    // own group: ActionTask mode 11 for onClose and ActionFunction mode 10 for
                    // onSwitch.
                    boolean changed = composer.f(screen);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActionTask((PlayerScreen) screen, 11, screenState);
                        composer.e0(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.p(false);
                    composer.U(1039508937);
                    boolean changedAgain = composer.f(screen);
                    Object second = composer.K();
                    if (changedAgain || second == empty) {
                        second = new ActionFunction((PlayerScreen) screen, 10, screenState);
                        composer.e0(second);
                    }
                    Function1 onSwitch = (Function1) second;
                    composer.p(false);
                    // The starting position in the channel list comes from the screen and goes to
                    // PlayerView together with that list.
                    int index = playerScreen.index;
                    CardsKt.PlayerView(theme, list, index, onClose, onSwitch, onBack, composer, 196608);
                    composer.p(false);
                } else if (screen instanceof VodScreen) {
                    composer.U(1039518218);
                    VodScreen vodScreen = (VodScreen) screen;
                    VodKind vodKind = vodScreen.kind;
                    composer.U(1039519379);
                    // Both VOD callbacks are rebuilt when f reports a new screen. SelectionHandler
                    // also carries onFavorite and screenState.
                    boolean changed = composer.f(screen);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActionFunction((VodScreen) screen, 11, screenState);
                        composer.e0(remembered);
                    }
                    Function1 onOpen = (Function1) remembered;
                    composer.p(false);
                    composer.U(1039521392);
                    boolean changedAgain = composer.f(screen);
                    Object second = composer.K();
                    if (changedAgain || second == empty) {
                        second = new SelectionHandler((VodScreen) screen, onFavorite, screenState);
                        composer.e0(second);
                    }
                    Function2 onSelect = (Function2) second;
                    composer.p(false);
                    // The kind and current selection stored on the screen are passed through
                    // unchanged.
                    BrowseScreensKt.VodBrowser(vodKind, vodScreen.selection, onOpen, onSelect, onRemove, composer, 24576);
                    composer.p(false);
                } else {
                    if (screen instanceof MovieDetailScreen) {
                        composer.U(1039525243);
                        // The detail screens receive only the data they carry plus onRemove, with
                        // no stored callbacks.
                        BrowseScreensKt.MovieDetail(((MovieDetailScreen) screen).movie, onRemove, composer, 48);
                        composer.p(false);
                    } else if (screen instanceof ShowDetailScreen) {
                        composer.U(1039527802);
                        BrowseScreensKt.ShowDetail(((ShowDetailScreen) screen).show, onRemove, composer, 48);
                        composer.p(false);
                    } else if (screen instanceof VodPlayerScreen) {
                        composer.U(1039530321);
                        VodPlay vodPlay = ((VodPlayerScreen) screen).play;
                        composer.U(1039531715);
                        boolean changed = composer.f(screen);
                        Object remembered = composer.K();
                        // Keyed on the screen, so ActionTask mode 12 is rebuilt for each new
                        // VodPlayerScreen.
                        if (changed || remembered == empty) {
                            remembered = new ActionTask((VodPlayerScreen) screen, 12, screenState);
                            composer.e0(remembered);
                        }
                        Function0 onClose = (Function0) remembered;
                        composer.p(false);
                        UtilsKt.VodPlayer(theme, vodPlay, onClose, composer, 0);
                        composer.p(false);
                    } else {
                        composer.U(1039450413);
                        composer.p(false);
                        // Any Screen value matching none of the checks ends here and throws, so a
                        // new screen type needs its own branch above.
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
