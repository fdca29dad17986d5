/*
 * Builds the body of one navigation screen. invoke takes a ComposerImpl and a changed-bits
 * Integer, sets up one container node with a measure policy from b_2.e and a modifier chain, and
 * then picks the content by testing the current Screen. Fixed screens are matched with equals
 * against their shared instances, and screens that carry data are matched with instanceof and cast
 * so their fields can be read. The constructor's callbacks and I.Z_2 holders are either passed
 * straight to the screen functions or wrapped in small action objects that are stored through the
 * composer. The result is always Unit.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.crash.DecodeException;
import app.player.LivePlayer;
import app.playlist.DispatchLambda;
import app.playlist.DispatchingTask;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScoresUiKt;
import com.alsavia.tytv.ui.Screen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function2 so it can be passed wherever content taking a composer and a changed-bits
 * value is expected; all state arrives through the constructor, and every field is final, so
 * nothing is reassigned after construction.
 */
public final class ScreenContent2 implements Function2 {
    public final boolean useContentPadding;
    public final Screen screen;
    public final Function2 onMenu;
    public final Function1 onSelectItem;
    public final Function1 onRetry;
    public final Function1 onBack;
    public final Function1 onNavigate;
    public final Function2 header;
    /**
     * queryState is read as a String for the Home and Guide screens, and it is also captured by
     * the Home query setter and by the profile picker's PlaylistActionHandler.
     */
    public final I.Z_2 queryState;
    /**
     * favoritesState is only read as a List, to tell the Home screen whether it holds anything.
     */
    public final I.Z_2 favoritesState;
    public final I.Z_2 flagState;
    /**
     * selectedState is shared by most of the action objects built below (Settings, Backup,
     * add-playlist, Profiles, profile picker and VOD player), so all of them act on the same
     * holder.
     */
    public final I.Z_2 selectedState;
    /**
     * pagerState is captured only by the StateSetterCallback given to the Backup screen.
     */
    public final I.Z_2 pagerState;
    public final Function1 onAction;
    public final Function2 onFilter;
    public final Function1 onGuide;
    /**
     * dialogState is captured only by the two profile-picker actions.
     */
    public final I.Z_2 dialogState;
    public final LivePlayer viewModel;

    /**
     * The parameter order differs from the field order. Callers must pass arguments by position,
     * so swapping two parameters of the same type, such as onRetry and onBack, still compiles but
     * crosses the callbacks.
     */
    public ScreenContent2(boolean useContentPadding, Screen screen, Function2 header, Function1 onNavigate, Function1 onSelectItem, Function1 onRetry, Function1 onBack, Function2 onMenu, Function2 onFilter, LivePlayer viewModel, Function1 onGuide, Function1 onAction, I.Z_2 queryState, I.Z_2 favoritesState, I.Z_2 flagState, I.Z_2 selectedState, I.Z_2 pagerState, I.Z_2 dialogState) {
        this.useContentPadding = useContentPadding;
        this.screen = screen;
        this.header = header;
        this.onNavigate = onNavigate;
        this.onSelectItem = onSelectItem;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onMenu = onMenu;
        this.onFilter = onFilter;
        this.viewModel = viewModel;
        this.onGuide = onGuide;
        this.onAction = onAction;
        this.queryState = queryState;
        this.favoritesState = favoritesState;
        this.flagState = flagState;
        this.selectedState = selectedState;
        this.pagerState = pagerState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        // The casts require a ComposerImpl and a Number; anything else throws ClassCastException
        // before any composer call is made.
        ComposerImpl $composer = (ComposerImpl) composer;
        int $dirty2 = ((Number) $changed).intValue();
        // When the low two bits of $changed are exactly 2 and C() returns true, only P() is called
        // and none of the content below runs. A $changed of 0, 1 or 3 never takes that path,
        // whatever C() returns.
        if (($dirty2 & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            Modifier m_f = androidx.compose.foundation.layout.g.c;
            I.x_2 screenLocal = ScoreListKt.LocalScoreConfig;
            Intrinsics.checkNotNullParameter(m_f, "<this>");
            // With useContentPadding true, the base modifier g.c is wrapped by draw.a_2.c with a
            // UiLambda(4); with false it is used unchanged. The checkNotNullParameter call above
            // throws on a null g.c before either path runs.
            Modifier m_f2 = this.useContentPadding ? androidx.compose.ui.draw.a_2.c(m_f, new UiLambda(4)) : m_f;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            // compositeKeyHash and recomposer2 are read before Y() is called, and both are used
            // only after the node is started.
            int compositeKeyHash = $composer.P;
            I.k0_2 recomposer2 = $composer.n();
            Modifier modifierA = U.a_2.d(m_f2, $composer);
            t0.h_2.i.getClass();
            t0.f_2 factory = t0.g.b;
            $composer.Y();
            // O selects between m(factory), which receives the node factory t0.g.b, and h0();
            // exactly one of the two runs after Y().
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.h0();
            }
            // The measure policy, the value from n() and, further down, the modifier from U.a_2.d
            // are each written with I.d_2.b0 against a separate t0.g setter.
            I.d_2.b0($composer, t0.g.f, measurePolicy);
            I.d_2.b0($composer, t0.g.e_2, recomposer2);
            t0.e nodeSetter3 = t0.g.g;
            // applyCompositeKeyHash runs when O is true or when L() differs from compositeKeyHash.
            // areEqual compares the boxed Integer by value, so an equal number skips the call.
            if ($composer.O || !Intrinsics.areEqual($composer.L(), compositeKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, nodeSetter3);
            }
            I.d_2.b0($composer, t0.g.d, modifierA);
            // Content of the current screen; player screens draw nothing here.
            if (this.screen.equals(HomeScreen.instance)) {
                // The Home query setter, a ValueSetterLambda over queryState, is built and passed
                // to e0 only when L() returns the sentinel I.l_2.a. In every other case the object
                // from L() is used, and there is no g() check on queryState.
                $composer.U(2058861799);
                String query = (String) this.queryState.getValue();
                $composer.U(2058863163);
                Object value2 = $composer.L();
                I.T_2 composerEmpty = I.l_2.a;
                if (value2 == composerEmpty) {
                    value2 = new ValueSetterLambda(this.queryState, 28);
                    $composer.e0(value2);
                }
                Function1 function1 = (Function1) value2;
                $composer.q(false);
                // z is true only when favoritesState holds at least one element: an empty list
                // gives false, and a list of one element gives true.
                boolean z = !((List) this.favoritesState.getValue()).isEmpty();
                HomeScreenKt.homeScreen(query, function1, this.header, this.onNavigate, z, this.onSelectItem, this.onRetry, this.onBack, this.onMenu, this.onFilter, this.viewModel, $composer, 920322480, 8);
                $composer.q(false);
            } else {
                if (this.screen.equals(GuideScreen.instance)) {
                    $composer.U(2058873569);
                    String query2 = (String) this.queryState.getValue();
                    $composer.U(2058874850);
                    // A new CategoryClickAction(23, onGuide) is built and passed to e0 when
                    // g(onGuide) returns true or L() returns I.l_2.a; otherwise the object from
                    // L() becomes the guide callback.
                    boolean changedOnGuide = $composer.g(this.onGuide);
                    Object value3 = $composer.L();
                    I.T_2 composerEmpty2 = I.l_2.a;
                    if (changedOnGuide || value3 == composerEmpty2) {
                        value3 = new CategoryClickAction(23, b4.Function1.of(this.onGuide));
                        $composer.e0(value3);
                    }
                    Function0 function0 = (Function0) value3;
                    $composer.q(false);
                    GuideScreenKt.GuideScreen(query2, b4.e.of(this.header), b4.a_2.of(function0), b4.e.of(this.onMenu), this.viewModel, $composer, 35888);
                    $composer.q(false);
                } else {
                    if (this.screen.equals(SearchScreen.instance)) {
                        $composer.U(2058878230);
                        $composer.U(2058880002);
                        // Same pattern as the Guide branch. Search, Settings, Recordings and
                        // GetDvr each wrap onGuide in a CategoryClickAction of a different kind
                        // (24, 25, 26 and 27), and each is rebuilt on g(onGuide) or the sentinel.
                        boolean changedOnGuide2 = $composer.g(this.onGuide);
                        Object value4 = $composer.L();
                        I.T_2 composerEmpty3 = I.l_2.a;
                        if (changedOnGuide2 || value4 == composerEmpty3) {
                            value4 = new CategoryClickAction(24, b4.Function1.of(this.onGuide));
                            $composer.e0(value4);
                        }
                        Function0 function02 = (Function0) value4;
                        $composer.q(false);
                        ScreenActions.SearchContent(this.header, this.onSelectItem, function02, (Boolean) this.flagState.getValue(), $composer, 54);
                        $composer.q(false);
                    } else {
                        if (this.screen.equals(SettingsScreen.instance)) {
                            $composer.U(2058882833);
                            $composer.U(2058883298);
                            // Settings gets six callbacks. Only the onGuide wrapper has a g()
                            // check; the four StateResetAction objects (kinds 13 to 16) and the
                            // ValueSetterLambda(29), all over selectedState, are built only when
                            // their stored value equals composerEmpty4.
                            boolean changedOnGuide3 = $composer.g(this.onGuide);
                            Object value5 = $composer.L();
                            I.T_2 composerEmpty4 = I.l_2.a;
                            if (changedOnGuide3 || value5 == composerEmpty4) {
                                value5 = new CategoryClickAction(25, b4.Function1.of(this.onGuide));
                                $composer.e0(value5);
                            }
                            Function0 function03 = (Function0) value5;
                            // Each later Settings callback is read through A.p_2.e with its own
                            // key instead of a bare L(), and the result is compared with the same
                            // sentinel, composerEmpty4.
                            Object value6 = A.p_2.e(2058884323, $composer, false);
                            if (value6 == composerEmpty4) {
                                value6 = new StateResetAction(this.selectedState, 13);
                                $composer.e0(value6);
                            }
                            Function0 function04 = (Function0) value6;
                            Object value7 = A.p_2.e(2058886913, $composer, false);
                            if (value7 == composerEmpty4) {
                                value7 = new ValueSetterLambda(this.selectedState, 29);
                                $composer.e0(value7);
                            }
                            Function1 function12 = (Function1) value7;
                            Object value8 = A.p_2.e(2058889033, $composer, false);
                            if (value8 == composerEmpty4) {
                                value8 = new StateResetAction(this.selectedState, 14);
                                $composer.e0(value8);
                            }
                            Function0 function05 = (Function0) value8;
                            Object value9 = A.p_2.e(2058890310, $composer, false);
                            if (value9 == composerEmpty4) {
                                value9 = new StateResetAction(this.selectedState, 15);
                                $composer.e0(value9);
                            }
                            Function0 function06 = (Function0) value9;
                            Object value10 = A.p_2.e(2058892039, $composer, false);
                            if (value10 == composerEmpty4) {
                                value10 = new StateResetAction(this.selectedState, 16);
                                $composer.e0(value10);
                            }
                            Function0 function07 = (Function0) value10;
                            $composer.q(false);
                            SettingsKt.settingsScreen(functions.Function0.of(function03), functions.Function0.of(function04), functions.Function1.of(function12), functions.Function0.of(function05), functions.Function0.of(function06), functions.Function0.of(function07), $composer, 224688);
                            $composer.q(false);
                        } else {
                            if (this.screen.equals(BackupScreen.INSTANCE)) {
                                // Backup starts with A.p_2.f given two keys and has no g() checks.
                                // Its StateResetAction(17) on selectedState and its
                                // StateSetterCallback(0) on pagerState are each built only when
                                // the stored value is I.l_2.a.
                                Object value11 = A.p_2.f($composer, 2058893924, 2058894569);
                                if (value11 == I.l_2.a) {
                                    value11 = new StateResetAction(this.selectedState, 17);
                                    $composer.e0(value11);
                                }
                                Function0 function08 = (Function0) value11;
                                Object value12 = A.p_2.e(2058896000, $composer, false);
                                if (value12 == I.l_2.a) {
                                    value12 = new StateSetterCallback(this.pagerState, 0);
                                    $composer.e0(value12);
                                }
                                Function1 function13 = (Function1) value12;
                                $composer.q(false);
                                BackupContents.INSTANCE.backup(function08, function13, null, $composer, 54);
                                $composer.q(false);
                            } else {
                                // AddPlaylistScreen carries data, so it is matched with instanceof
                                // and cast so that edit can be read. NavigateToScreen captures
                                // both screen and selectedState and is rebuilt when g(screen)
                                // returns true or the stored value is I.l_2.a.
                                if (this.screen instanceof AddPlaylistScreen) {
                                    $composer.U(2058897907);
                                    AddPlaylistScreen addPlaylistScreen = (AddPlaylistScreen) this.screen;
                                    $composer.U(2058898991);
                                    boolean changedScreen = $composer.g(this.screen);
                                    Object value13 = $composer.L();
                                    I.T_2 composerEmpty5 = I.l_2.a;
                                    if (changedScreen || value13 == composerEmpty5) {
                                        value13 = new NavigateToScreen(this.screen, this.selectedState, 1);
                                        $composer.e0(value13);
                                    }
                                    Function0 function09 = (Function0) value13;
                                    $composer.q(false);
                                    ScreenActions.AddPlaylistContent(addPlaylistScreen.edit, function09, $composer, 8);
                                    $composer.q(false);
                                } else {
                                    if (this.screen.equals(ProfilesScreen.INSTANCE)) {
                                        // Both Profiles callbacks, StateSetterCallback(1) and
                                        // StateResetAction(19), act on selectedState and are built
                                        // only when the stored value is the sentinel.
                                        Object value14 = A.p_2.f($composer, 2058901207, 2058902033);
                                        if (value14 == I.l_2.a) {
                                            value14 = new StateSetterCallback(this.selectedState, 1);
                                            $composer.e0(value14);
                                        }
                                        Function1 function14 = (Function1) value14;
                                        Object value15 = A.p_2.e(2058903717, $composer, false);
                                        if (value15 == I.l_2.a) {
                                            value15 = new StateResetAction(this.selectedState, 19);
                                            $composer.e0(value15);
                                        }
                                        Function0 function010 = (Function0) value15;
                                        $composer.q(false);
                                        EmptyPlaylists.ProfilesContent(function14, function010, $composer, 54);
                                        $composer.q(false);
                                    } else {
                                        // KidsAllowScreen passes only its screenId and Teams below
                                        // passes only 0, so neither branch reads any of the I.Z_2
                                        // holders or callbacks.
                                        if (this.screen instanceof KidsAllowScreen) {
                                            $composer.U(2058906946);
                                            EmptyPlaylists.KidsAllowContent(((KidsAllowScreen) this.screen).screenId, $composer, 0);
                                            $composer.q(false);
                                        } else {
                                            if (this.screen.equals(TeamsScreen.INSTANCE)) {
                                                $composer.U(2058908538);
                                                ScoresUiKt.favoritesSettings(0, $composer);
                                                $composer.q(false);
                                            } else {
                                                if (this.screen.equals(RecordingsScreen.instance)) {
                                                    $composer.U(2058910101);
                                                    $composer.U(2058911650);
                                                    boolean changedOnGuide4 = $composer.g(this.onGuide);
                                                    Object value16 = $composer.L();
                                                    I.T_2 composerEmpty6 = I.l_2.a;
                                                    if (changedOnGuide4 || value16 == composerEmpty6) {
                                                        value16 = new CategoryClickAction(26, b4.Function1.of(this.onGuide));
                                                        $composer.e0(value16);
                                                    }
                                                    Function0 function011 = (Function0) value16;
                                                    $composer.q(false);
                                                    DvrContents.recordings(this.onAction, function011, $composer, 6);
                                                    $composer.q(false);
                                                } else {
                                                    if (this.screen.equals(GetDvrScreen.INSTANCE)) {
                                                        $composer.U(2058913337);
                                                        $composer.U(2058914018);
                                                        boolean changedOnGuide5 = $composer.g(this.onGuide);
                                                        Object value17 = $composer.L();
                                                        I.T_2 composerEmpty7 = I.l_2.a;
                                                        if (changedOnGuide5 || value17 == composerEmpty7) {
                                                            value17 = new CategoryClickAction(27, b4.Function1.of(this.onGuide));
                                                            $composer.e0(value17);
                                                        }
                                                        Function0 function012 = (Function0) value17;
                                                        $composer.q(false);
                                                        ScreenActions.GetDvrContent(function012, $composer, 0);
                                                        $composer.q(false);
                                                    } else {
                                                        if (this.screen.equals(ProfilePickerScreen.INSTANCE)) {
                                                            // PlaylistActionHandler(7) captures dialogState,
                                                            // queryState and selectedState, and
                                                            // DispatchingTask(13) captures onFilter, dialogState
                                                            // and selectedState. Both are made only when the
                                                            // stored value is I.l_2.a.
                                                            Object value18 = A.p_2.f($composer, 2058916205, 2058916954);
                                                            if (value18 == I.l_2.a) {
                                                                value18 = new PlaylistActionHandler(this.dialogState, this.queryState, this.selectedState, 7);
                                                                $composer.e0(value18);
                                                            }
                                                            Function0 function013 = (Function0) value18;
                                                            Object value19 = A.p_2.e(2058921226, $composer, false);
                                                            if (value19 == I.l_2.a) {
                                                                // With no g(onFilter) check, function014 keeps the
                                                                // onFilter it was created with, while
                                                                // ProfilePickerContent also receives this.onFilter
                                                                // directly as its second argument.
                                                                value19 = new DispatchingTask(this.onFilter, this.dialogState, this.selectedState, 13);
                                                                $composer.e0(value19);
                                                            }
                                                            Function0 function014 = (Function0) value19;
                                                            $composer.q(false);
                                                            EmptyPlaylists.ProfilePickerContent(function013, this.onFilter, function014, $composer, 438);
                                                            $composer.q(false);
                                                        } else {
                                                            // Both VOD callbacks are rebuilt when g(screen)
                                                            // returns true. LoadResultHandler also captures
                                                            // onSelectItem, but its rebuild condition looks only
                                                            // at screen and the sentinel.
                                                            if (this.screen instanceof VodScreen) {
                                                                $composer.U(2058927271);
                                                                VodScreen vodPlayerScreen = (VodScreen) this.screen;
                                                                $composer.U(2058928432);
                                                                boolean changedScreen2 = $composer.g(this.screen);
                                                                Object value20 = $composer.L();
                                                                I.T_2 composerEmpty8 = I.l_2.a;
                                                                if (changedScreen2 || value20 == composerEmpty8) {
                                                                    value20 = new DispatchLambda(this.screen, 22, this.selectedState);
                                                                    $composer.e0(value20);
                                                                }
                                                                Function1 function15 = (Function1) value20;
                                                                $composer.q(false);
                                                                $composer.U(2058930445);
                                                                boolean changedScreen3 = $composer.g(this.screen);
                                                                Object value21 = $composer.L();
                                                                if (changedScreen3 || value21 == composerEmpty8) {
                                                                    value21 = new LoadResultHandler(this.screen, this.onSelectItem, this.selectedState);
                                                                    $composer.e0(value21);
                                                                }
                                                                Function2 function2 = (Function2) value21;
                                                                $composer.q(false);
                                                                String selected = vodPlayerScreen.selected;
                                                                // kind and selected come from the cast
                                                                // VodPlayerScreen, and onRetry is passed through
                                                                // unchanged.
                                                                MediaScreens.VodScreen(vodPlayerScreen.kind, selected, function15, function2, this.onRetry, $composer, 24576);
                                                                $composer.q(false);
                                                            } else {
                                                                if (this.screen instanceof MovieDetailScreen) {
                                                                    $composer.U(2058934296);
                                                                    MovieDetailScreen movieDetailScreen = (MovieDetailScreen) this.screen;
                                                                    // The movie and show detail branches pass only the
                                                                    // screen's item and onRetry, and store no callbacks.
                                                                    MediaScreens.ItemDetails(movieDetailScreen.item, this.onRetry, $composer, 48);
                                                                    $composer.q(false);
                                                                } else {
                                                                    if (this.screen instanceof ShowDetailScreen) {
                                                                        $composer.U(2058936855);
                                                                        ShowDetailScreen showDetailScreen = (ShowDetailScreen) this.screen;
                                                                        MediaScreens.ShowDetails(showDetailScreen.item, this.onRetry, $composer, 48);
                                                                        $composer.q(false);
                                                                    } else {
                                                                        // PlayerScreen, VodScreen and MultiView are tested
                                                                        // together and still make a U call and a q(false)
                                                                        // call with nothing between them.
                                                                        if ((this.screen instanceof PlayerScreen) || (this.screen instanceof VodPlayerScreen) || (this.screen instanceof MultiView)) {
                                                                            $composer.U(-597261806);
                                                                            $composer.q(false);
                                                                        } else {
                                                                            $composer.U(2058862448);
                                                                            $composer.q(false);
                                                                            // Any Screen not matched above calls U and q(false)
                                                                            // and then throws DecodeException(0). A new Screen
                                                                            // type without its own branch therefore fails as
                                                                            // soon as this content is invoked for it.
                                                                            throw new DecodeException(0);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // q(true) is reached after every branch except the throwing one.
            $composer.q(true);
        }
        // Unit is returned both on the P() path and after the content is built.
        return Unit.INSTANCE;
    }
}
