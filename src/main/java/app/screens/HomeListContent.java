/*
 * Builds the rows of a LazyColumn for one of four pages, chosen by an int state holder, by
 * appending items to the given LazyListScope in the order they appear on screen. Page 0 mixes
 * fixed header blocks, rows that appear only when some state holds data, and three item lists
 * built from state lists. Pages 1 to 3 are mostly rows built over the AppPrefs instance. The state
 * holders and callbacks are captured at construction and handed on to each row's content lambda.
 * The wantSettingsContext flag adds or removes rows on pages 0, 1 and 3.
 */
package app.screens;

import android.content.Context;

import com.alsavia.tytv.ui.Orbit;

import app.config.RuntimeConfig;
import app.player.RowTypeProvider;
import app.player.SettingsPageContent;
import app.playlist.AppPrefs;
import app.playlist.CatalogCategory;
import app.playlist.ChannelMoveCounts;
import app.playlist.Playlist;
import app.crash.CrashLambda;
import functions.Function0;
import functions.Function1;
import c4.Intrinsics;
import I.Z_2;
import I.d0_2;
import l4.CoroutineScope;
import N3.Unit;
import O3.EmptyList;
import o4.P_2;
import Q.ComposableLambdaImpl;
import v.LazyListScope;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// LazyColumn content; the page that is shown is picked by the page index state.
public final class HomeListContent implements Function1 {
    /**
     * State holders and callbacks captured from the enclosing composable. Some are read with
     * getValue() during invoke to decide which rows exist, and others are only passed on to row
     * content, which reads them itself.
     */
    public final Z_2 $activeBlockedIds$delegate;
    public final Function0 $back;
    public final Z_2 $blockFilters$delegate;
    public final Z_2 $blockSources$delegate;
    public final Z_2 $category;
    public final Z_2 $categoryList;
    public final Function0 $checkUpdate;
    public final Context $context;
    public final Z_2 $currentSection$delegate$1;
    public final d0_2 $detailsProgramId$delegate;
    public final d0_2 $epgRefreshTick$delegate;
    public final Z_2 $favIds$delegate;
    public final d0_2 $favoritesFolded$delegate;
    public final Z_2 $favoritesState;
    public final Z_2 $liveBlockGenres$delegate;
    public final Z_2 $liveFavorites$delegate;
    public final Z_2 $playlists$delegate;
    public final Function0 $primaryAction;
    public final Z_2 $recommendations$delegate;
    public final Z_2 $recommendationsLoading$delegate;
    public final Function0 $refresh;
    public final Z_2 $screenshotReturnCountdown$delegate;
    public final Z_2 $searchPanelActive$delegate;
    public final Z_2 $searchPickCounter$delegate;
    public final Z_2 $seriesCollections$delegate;
    public final Z_2 $settings$delegate;
    public final Z_2 $settingsDraft$delegate;
    public final Z_2 $theaterState$delegate;
    public final d0_2 $theaterTapVersion$delegate;
    public final Z_2 $vodCategories$delegate;
    public final Z_2 $vodCategory$delegate$1;
    public final Z_2 $vodItems$delegate;
    public final Z_2 $vodKind$delegate$1;
    public final Z_2 $vodSubNavVisible$delegate$1;
    public final AppPrefs $viewModel;
    public final boolean $wantSettingsContext;
    public final CoroutineScope $windowScope;
    public final Function1 $zap;

    /**
     * Parameters map to fields by position, not by name, and the order differs from the field
     * order above (intState goes to the field used as the page index). Most parameters share the
     * type Z_2, so a caller that swaps two of them still compiles and wires the wrong state into a
     * row.
     */
    public HomeListContent(boolean z, d0_2 intState, Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, Z_2 mutableState4, Z_2 mutableState5, Z_2 mutableState6, Z_2 mutableState7, Z_2 mutableState8, AppPrefs appPrefs, CoroutineScope coroutineScope, Function1 function1, Z_2 mutableState9, Function0 function0, Function0 function02, Z_2 mutableState10, Z_2 mutableState11, Z_2 mutableState12, Z_2 mutableState13, Context context, d0_2 intState2, Z_2 mutableState14, Z_2 mutableState15, Z_2 mutableState16, Z_2 mutableState17, Z_2 mutableState18, Z_2 mutableState19, Z_2 mutableState20, d0_2 intState3, Z_2 mutableState21, Z_2 mutableState22, Z_2 mutableState23, Z_2 mutableState24, Function0 function03, Function0 function04, Z_2 mutableState25, d0_2 intState4) {
        this.$wantSettingsContext = z;
        this.$favoritesFolded$delegate = intState;
        this.$theaterState$delegate = mutableState;
        this.$liveFavorites$delegate = mutableState2;
        this.$favIds$delegate = mutableState3;
        this.$playlists$delegate = mutableState4;
        this.$blockFilters$delegate = mutableState5;
        this.$liveBlockGenres$delegate = mutableState6;
        this.$blockSources$delegate = mutableState7;
        this.$activeBlockedIds$delegate = mutableState8;
        this.$viewModel = appPrefs;
        this.$windowScope = coroutineScope;
        this.$zap = function1;
        this.$vodKind$delegate$1 = mutableState9;
        this.$refresh = function0;
        this.$back = function02;
        this.$vodItems$delegate = mutableState10;
        this.$vodCategories$delegate = mutableState11;
        this.$seriesCollections$delegate = mutableState12;
        this.$recommendations$delegate = mutableState13;
        this.$context = context;
        this.$epgRefreshTick$delegate = intState2;
        this.$recommendationsLoading$delegate = mutableState14;
        this.$searchPanelActive$delegate = mutableState15;
        this.$vodCategory$delegate$1 = mutableState16;
        this.$vodSubNavVisible$delegate$1 = mutableState17;
        this.$searchPickCounter$delegate = mutableState18;
        this.$screenshotReturnCountdown$delegate = mutableState19;
        this.$currentSection$delegate$1 = mutableState20;
        this.$theaterTapVersion$delegate = intState3;
        this.$settings$delegate = mutableState21;
        this.$settingsDraft$delegate = mutableState22;
        this.$category = mutableState23;
        this.$categoryList = mutableState24;
        this.$primaryAction = function03;
        this.$checkUpdate = function04;
        this.$favoritesState = mutableState25;
        this.$detailsProgramId$delegate = intState4;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Rejects a null receiver before any row is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        d0_2 pageState = this.$favoritesFolded$delegate;
        // Only the page-0 test uses this cached read. The later tests call j() again and are
        // separate ifs rather than else-ifs, so each page is checked on its own. An index outside
        // 0 to 3 adds no rows, and the scope is left empty.
        int page = pageState.j();
        AppPrefs viewModel = this.$viewModel;
        boolean wantSettingsContext = this.$wantSettingsContext;
        Z_2 liveFavorites = this.$liveFavorites$delegate;
        CoroutineScope windowScope = this.$windowScope;
        Function0 back = this.$back;
        Context context = this.$context;
        if (page == 0) {
            // Each N call adds one item, and the call order is the on-screen order. Fixed blocks
            // from ComposableSingletons capture no state.
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda00, 3);
            // The holder yields a ChannelMoveCounts, which may be null. When it is null the counts
            // row is skipped.
            ChannelMoveCounts counts = (ChannelMoveCounts) this.$theaterState$delegate.getValue();
            if (counts != null) {
                // A counts object whose four totals sum to zero or less is treated like null. For
                // example, added=0, removed=0, moved=0, changed=0 gives no row, and added=1 with
                // the rest zero shows the row.
                if (counts.remapped + counts.matched + counts.unchanged + counts.unmatched <= 0) {
                    counts = null;
                }
                if (counts != null) {
                    SettingsPageContent countsRow = new SettingsPageContent(4, counts);
                    LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-60489689, countsRow, true), 3);
                }
            }
            Z_2 favIds = this.$favIds$delegate;
            Z_2 playlists = this.$playlists$delegate;
            Z_2 blockFilters = this.$blockFilters$delegate;
            // Always added on page 0, whatever the list contents.
            ScreenContentBlocks variant = new ScreenContentBlocks(liveFavorites, favIds, playlists, blockFilters);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(1930683971, variant, true), 3);
            // Needs at least two entries. One favIds entry gives no row, and two give one row.
            if (((List) favIds.getValue()).size() > 1) {
                Z_2 liveBlockGenres = this.$liveBlockGenres$delegate;
                SettingsRowsLambda stateScreen = new SettingsRowsLambda(liveFavorites, favIds, liveBlockGenres, 2);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(662346911, stateScreen, true), 3);
            }
            // Shown only when every entry's id is contained in the set.
            hiddenCheck: {
                // An empty list skips the whole check, so the dock block never appears for an
                // empty list.
                if (!((List) favIds.getValue()).isEmpty()) {
                    List entries = (List) favIds.getValue();
                    allHidden: {
                        // The list is known to be non-empty here, so this always leads into the
                        // loop below.
                        if (entries == null || !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            Playlist playlist;
                            do {
                                // The iterator is exhausted only when every entry passed the
                                // contains test. Breaking out of allHidden then falls through to
                                // add the dock block.
                                if (!iterator.hasNext()) {
                                    break allHidden;
                                }
                                playlist = (Playlist) iterator.next();
                            } while (((Set) playlists.getValue()).contains(playlist.id));
                            // Reached only when an entry's id was missing from the set. This jumps
                            // past the dock block.
                            break hiddenCheck;
                        }
                    }
                    LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda01, 3);
                }
            }
            // The filters row appears only when blockFilters holds at least one entry.
            if (!((List) blockFilters.getValue()).isEmpty()) {
                HomeSettingsContent filtersRow = new HomeSettingsContent(blockFilters, 6);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1068104921, filtersRow, true), 3);
            }
            // favIds is read again here. The size, key lambda, item lambda and row-type provider
            // all capture this same list reference, so the item count and the lambdas describe one
            // snapshot.
            List list = (List) favIds.getValue();
            CrashLambda keyLambda = new CrashLambda(27);
            int size = list.size();
            ItemLambda itemLambda = new ItemLambda(keyLambda, 12, list);
            RowTypeProvider rowTypeProvider = new RowTypeProvider(25, list);
            Function1 zap = this.$zap;
            Z_2 vodKind = this.$vodKind$delegate$1;
            Z_2 blockSources = this.$blockSources$delegate;
            Z_2 activeBlockedIds = this.$activeBlockedIds$delegate;
            // Each list item's content gets the whole list together with the holders, the AppPrefs
            // instance, the window scope and the zap callback, so every row can read shared state
            // and trigger actions.
            PlaylistRow playlistRow = new PlaylistRow(list, blockSources, liveFavorites, playlists, blockFilters, activeBlockedIds, viewModel, windowScope, b4.c_2.of(zap), favIds, vodKind);
            // Adds one entry per element of list, using the key, type and content lambdas built
            // over it.
            lazyListScope.O(size, itemLambda, rowTypeProvider, new ComposableLambdaImpl(-1091073711, playlistRow, true));
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda02, 3);
            Function0 refresh = this.$refresh;
            Z_2 vodItems = this.$vodItems$delegate;
            ScreenContentBlocks refreshRow = new ScreenContentBlocks(refresh, windowScope, back, vodItems, 10);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-818199423, refreshRow, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda03, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda04, 3);
            // The grid density block is added only when wantSettingsContext is false. Page 3 uses
            // the opposite test for its debug rows.
            if (!wantSettingsContext) {
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda05, 3);
            }
            // favIds feeds a second item list on page 0, this time rendered through
            // GuideScreenContent with the VOD categories, series collections and recommendations
            // holders.
            List list2 = (List) favIds.getValue();
            CrashLambda keyLambda2 = new CrashLambda(28);
            int size2 = list2.size();
            ItemLambda itemLambda2 = new ItemLambda(keyLambda2, 13, list2);
            RowTypeProvider rowTypeProvider2 = new RowTypeProvider(26, list2);
            Z_2 seriesCollections = this.$seriesCollections$delegate;
            Z_2 recommendations = this.$recommendations$delegate;
            Z_2 vodCategories = this.$vodCategories$delegate;
            GuideScreenContent guideScreenContent = new GuideScreenContent(list2, vodCategories, seriesCollections, recommendations, 6, false);
            lazyListScope.O(size2, itemLambda2, rowTypeProvider2, new ComposableLambdaImpl(-1091073711, guideScreenContent, true));
            d0_2 epgRefreshTick = this.$epgRefreshTick$delegate;
            Z_2 recommendationsLoading = this.$recommendationsLoading$delegate;
            // The status row gets the context, the vodItems holder, the epgRefreshTick int state
            // and the loading holder. It is not conditional.
            GuideContent statusRow = new GuideContent(viewModel, windowScope, context, vodItems, epgRefreshTick, recommendationsLoading);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(1500926430, statusRow, true), 3);
            SettingsItems prefsRow = new SettingsItems(viewModel, 0);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-2020998915, prefsRow, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda06, 3);
            Z_2 searchPanelActive = this.$searchPanelActive$delegate;
            HomeSettingsContent searchRow = new HomeSettingsContent(searchPanelActive, 4);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-474915013, searchRow, true), 3);
            Z_2 vodCategory = this.$vodCategory$delegate$1;
            Z_2 vodSubNavVisible = this.$vodSubNavVisible$delegate$1;
            HomeRowsComposable homeRows = new HomeRowsComposable(vodCategory, vodSubNavVisible, 2);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-896436415, homeRows, true), 3);
            // The map held in searchPickCounter is looked up by the category currently held in
            // vodCategory. For example, with the map {A → [x, y]} and category A, the row shows
            // [x, y]. With category B absent from the map, get returns null.
            Collection collection = (List) ((Map) this.$searchPickCounter$delegate.getValue()).get((CatalogCategory) vodCategory.getValue());
            // A null lookup result becomes an empty list, so a missing key and an empty value both
            // skip the row below.
            if (collection == null) {
                collection = EmptyList.INSTANCE;
            }
            if (!collection.isEmpty()) {
                SettingsPageContent collectionRow = new SettingsPageContent(3, collection);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(821727369, collectionRow, true), 3);
            }
            // The third item list comes from the screenshotReturnCountdown holder. As with the
            // earlier lists, its size and lambdas share one list reference.
            List list3 = (List) this.$screenshotReturnCountdown$delegate.getValue();
            CrashLambda keyLambda3 = new CrashLambda(29);
            int size3 = list3.size();
            ItemLambda itemLambda3 = new ItemLambda(keyLambda3, 14, list3);
            RowTypeProvider rowTypeProvider3 = new RowTypeProvider(27, list3);
            Z_2 currentSection = this.$currentSection$delegate$1;
            // The item content also receives currentSection and the same vodCategory holder that
            // selected the pick row above.
            ItemListContent itemListContent = new ItemListContent(list3, currentSection, vodCategory, 1);
            lazyListScope.O(size3, itemLambda3, rowTypeProvider3, new ComposableLambdaImpl(-1091073711, itemListContent, true));
        }
        // Page 1 is a fixed sequence of AppPrefs rows and section blocks. A few rows are dropped
        // when wantSettingsContext is true.
        if (pageState.j() == 1) {
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda07, 3);
            SettingsItems prefsRow = new SettingsItems(viewModel, 1);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-781805908, prefsRow, true), 3);
            SettingsItems prefsRow2 = new SettingsItems(viewModel, 2);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-917833205, prefsRow2, true), 3);
            // The context row and SettingsItems 4 and 6 below appear only when the flag is false.
            if (!wantSettingsContext) {
                LowMemoryItemLambda contextRow = new LowMemoryItemLambda(viewModel, context, 0);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(116991496, contextRow, true), 3);
            }
            SettingsItems prefsRow3 = new SettingsItems(viewModel, 3);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1053860502, prefsRow3, true), 3);
            if (!wantSettingsContext) {
                SettingsItems prefsRow4 = new SettingsItems(viewModel, 4);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-558848207, prefsRow4, true), 3);
            }
            SettingsItems prefsRow5 = new SettingsItems(viewModel, 5);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1189887799, prefsRow5, true), 3);
            if (!wantSettingsContext) {
                SettingsItems prefsRow6 = new SettingsItems(viewModel, 6);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-694875504, prefsRow6, true), 3);
            }
            Z_2 settings = this.$settings$delegate;
            Z_2 settingsDraft = this.$settingsDraft$delegate;
            d0_2 theaterTapVersion = this.$theaterTapVersion$delegate;
            // This row combines AppPrefs with the settings and draft holders and the
            // theaterTapVersion int state.
            SettingsPanelContent stateRow = new SettingsPanelContent(viewModel, (recomposer.IntCallback) theaterTapVersion, settings, settingsDraft, 1);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1325915096, stateRow, true), 3);
            Z_2 category = this.$category;
            SettingsItemContent toggleRow = new SettingsItemContent(viewModel, category, 0);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1461942393, toggleRow, true), 3);
            Z_2 categoryList = this.$categoryList;
            SettingsItemContent toggleRow2 = new SettingsItemContent(viewModel, categoryList, 1);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1597969690, toggleRow2, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda08, 3);
            HomeSettingsContent favoritesRow = new HomeSettingsContent(liveFavorites, 5);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1870024284, favoritesRow, true), 3);
            BootSettingsItem contextCard = new BootSettingsItem(context, viewModel);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(1069801514, contextCard, true), 3);
            ScreenLambda scopeRow = new ScreenLambda(viewModel, 10, windowScope);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(933774217, scopeRow, true), 3);
            SettingsItems prefsRow7 = new SettingsItems(viewModel, 7);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(797746920, prefsRow7, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda09, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda10, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda11, 3);
            // Checked on every invoke, so the row follows the current Orbit state each time the
            // list content is rebuilt.
            if (Orbit.isEnabled()) {
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda12, 3);
            }
            SettingsItems prefsRow9 = new SettingsItems(viewModel, 9);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(253637732, prefsRow9, true), 3);
            SettingsItems prefsRow10 = new SettingsItems(viewModel, 10);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(117610435, prefsRow10, true), 3);
        }
        // Page 2 holds action, navigation, info and device sections. Only the leading flagged pair
        // of blocks is conditional.
        if (pageState.j() == 2) {
            // The flagged header and note appear only while the runtime flag's current value is
            // true.
            if ((Boolean) ((kotlinx.coroutines.flow.StateFlow) RuntimeConfig.current.flag).getValue()) {
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda13, 3);
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda14, 3);
            }
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda15, 3);
            Function0 primaryAction = this.$primaryAction;
            // ScreenLambda takes different argument shapes depending on its integer. Here it
            // gets the primary action and liveFavorites, next the update check and AppPrefs, and
            // on page 1 AppPrefs and the window scope.
            ScreenLambda primaryRow = new ScreenLambda(primaryAction, 11, liveFavorites);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(389402763, primaryRow, true), 3);
            Function0 checkUpdate = this.$checkUpdate;
            ScreenLambda updateRow = new ScreenLambda(checkUpdate, 12, viewModel);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(253375466, updateRow, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda16, 3);
            // The back callback itself is the value carried by this row.
            SettingsPageContent backRow = new SettingsPageContent(5, back);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-18679128, backRow, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda17, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda18, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda19, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda20, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda21, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda22, 3);
            Z_2 favoritesState = this.$favoritesState;
            // This row gets the window scope, the context and the favoritesState holder.
            ScreenContent scopedContextRow = new ScreenContent(windowScope, context, favoritesState);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(2104982888, scopedContextRow, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda23, 3);
            SettingsPageContent contextRow = new SettingsPageContent(6, context);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(1832928294, contextRow, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda24, 3);
        }
        // Page 3 lists display, decoding and network rows over AppPrefs. The debug section is
        // added only when wantSettingsContext is true.
        if (pageState.j() == 3) {
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda25, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda26, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda27, 3);
            SettingsItems prefsRow11 = new SettingsItems(viewModel, 11);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(1288556840, prefsRow11, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda28, 3);
            SettingsItems prefsRow12 = new SettingsItems(viewModel, 12);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(1016502246, prefsRow12, true), 3);
            SettingsItems prefsRow13 = new SettingsItems(viewModel, 13);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(880474949, prefsRow13, true), 3);
            SettingsItems prefsRow14 = new SettingsItems(viewModel, 14);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(744447652, prefsRow14, true), 3);
            SettingsItems prefsRow15 = new SettingsItems(viewModel, 15);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(608420355, prefsRow15, true), 3);
            SettingsItems prefsRow16 = new SettingsItems(viewModel, 16);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(472393058, prefsRow16, true), 3);
            SettingsItems prefsRow17 = new SettingsItems(viewModel, 17);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-882748440, prefsRow17, true), 3);
            SettingsItems prefsRow18 = new SettingsItems(viewModel, 18);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1018775737, prefsRow18, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda29, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda30, 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda31, 3);
            d0_2 detailsProgramId = this.$detailsProgramId$delegate;
            // The five index rows share the same detailsProgramId int state and AppPrefs and
            // differ only by the integer 0 to 4.
            SettingsItemContent2 indexRow = new SettingsItemContent2(viewModel, detailsProgramId, 0);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1562884925, indexRow, true), 3);
            SettingsItemContent2 indexRow2 = new SettingsItemContent2(viewModel, detailsProgramId, 1);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1698912222, indexRow2, true), 3);
            SettingsItemContent2 indexRow3 = new SettingsItemContent2(viewModel, detailsProgramId, 2);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1834939519, indexRow3, true), 3);
            SettingsItemContent2 indexRow4 = new SettingsItemContent2(viewModel, detailsProgramId, 3);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-1970966816, indexRow4, true), 3);
            SettingsItemContent2 indexRow5 = new SettingsItemContent2(viewModel, detailsProgramId, 4);
            LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(-2106994113, indexRow5, true), 3);
            LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda32, 3);
            // This is the reverse of pages 0 and 1, where rows are added only when the flag is
            // false.
            if (wantSettingsContext) {
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda33, 3);
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda34, 3);
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda35, 3);
                LowMemoryItemLambda contextRow = new LowMemoryItemLambda(viewModel, context, 1);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(352926253, contextRow, true), 3);
                SettingsItems prefsRow19 = new SettingsItems(viewModel, 19);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(837563084, prefsRow19, true), 3);
                SettingsItems prefsRow20 = new SettingsItems(viewModel, 20);
                LazyListScope.N(lazyListScope, null, null, new ComposableLambdaImpl(1322199915, prefsRow20, true), 3);
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda36, 3);
                LazyListScope.N(lazyListScope, null, null, ComposeLambdas.cachedLambda37, 3);
            }
        }
        // The rows were added to the scope as side effects. The return value carries nothing.
        return Unit.INSTANCE;
    }
}
