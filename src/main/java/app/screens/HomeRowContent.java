/*
 * Draws a full-size row on the row's background colour. The row has a left side panel 280 wide
 * whose list items come from a cached LiveTvContent and scroll through listState. To its right
 * there is either VodSearchPanel, when categoryId is "__vodsearch__", or a column. The column
 * holds a heading, a count line, a hint, status, retry and spinner elements, and a poster grid
 * filled from continueList for "__continue__" and from gridEntries otherwise. Every lambda handed
 * down is kept from an earlier pass through composer.L() and rebuilt only when one of its compared
 * inputs changes or the slot holds `empty`. The grid scroll state is stored in memo under "grid:"
 * plus categoryId, so each category keeps its own position.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.ItemKind;
import app.playlist.Failure;
import app.playlist.GroupInfo;
import app.playlist.LoadState;
import app.playlist.PlaylistUtils;
import app.playlist.VodCategory;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Row screen body: category list on the left, header and entry grid on the right. */
public final class HomeRowContent implements b4.e {

    /**
     * Scroll state of the left panel list, passed with its padding and spacing when that panel is
     * drawn.
     */
    public final LazyListState listState;
    /**
     * categoryId picks the right-hand content: "__vodsearch__" shows the search panel,
     * "__continue__" and "__vodfav__" get fixed headings, and any other value is looked up by key
     * among the GroupInfo entries of itemList.
     */
    public final ItemKind kind; public final String title; public final String categoryId;
    public final ScreenMemo memo; public final b4.c_2 onOpen;
    /**
     * continueList feeds the grid, the count and the per-category grid memo only when categoryId
     * is "__continue__"; elements of itemList are cast to GroupInfo when the heading is resolved.
     */
    public final List continueList; public final List favoriteList; public final List itemList; public final boolean compact;
    public final Failure filter; public final List gridItems; public final b4.e onAction;
    public final Z.o_2 modifier; public final I.Z_2 selectedId;
    public final I.Z_2 searchResults; public final VodCategory fallbackEntry; public final List gridEntries; public final b4.c_2 onTileAction;
    public final String statusText; public final LoadState loadState;
    public final I.Z_2 retryTrigger; public final List retryArgs;
    public final boolean showProgress; public final Context context;
    /**
     * prefetched turns a READY state into the "Loading…" count text, and loadedCount, when above
     * zero, appends a count label to that text.
     */
    public final boolean prefetched; public final int loadedCount;

    public HomeRowContent(LazyListState listState, ItemKind kind, String title, String categoryId, ScreenMemo memo, b4.c_2 onOpen, List continueList, List favoriteList, List itemList, boolean compact, Failure filter, List gridItems, b4.e onAction, Z.o_2 modifier, I.Z_2 selectedId, I.Z_2 searchResults, VodCategory fallbackEntry, List gridEntries, b4.c_2 onTileAction, String statusText, LoadState loadState, I.Z_2 retryTrigger, List retryArgs, boolean showProgress, Context context, boolean prefetched, int loadedCount) { this.listState = listState; this.kind = kind; this.title = title; this.categoryId = categoryId; this.memo = memo; this.onOpen = onOpen; this.continueList = continueList; this.favoriteList = favoriteList; this.itemList = itemList; this.compact = compact; this.filter = filter; this.gridItems = gridItems; this.onAction = onAction; this.modifier = modifier; this.selectedId = selectedId; this.searchResults = searchResults; this.fallbackEntry = fallbackEntry; this.gridEntries = gridEntries; this.onTileAction = onTileAction; this.statusText = statusText; this.loadState = loadState; this.retryTrigger = retryTrigger; this.retryArgs = retryArgs; this.showProgress = showProgress; this.context = context; this.prefetched = prefetched; this.loadedCount = loadedCount; }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
            // arg1 is read as a Number, so any boxed integer flag is accepted here.
            ComposerImpl composer = (ComposerImpl) arg0;
            // Skip when nothing changed and the composer allows skipping.
            if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
        U.l_2 fillWidth = U.l_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.g.c;
        Orbit.Companion.getClass();
        long background = Orbit.background();
        R0.j_2 shape = b0.J_2.a;
        // rowModifier combines fillMaxSize with Orbit.background() and shape, and it becomes the
        // modifier of the outer row.
        U.o_2 rowModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, shape);

        RowMeasurePolicy columnMeasurePolicy2 = u.M_2.b(u.i_2.a, U.b_2.s, composer, 0);
        // The key is read before the node is set up so it can be compared against composer.L()
        // further down.
        int compositeKey = composer.P;
        I.k0_2 localMap = composer.n();
        U.o_2 materialized = U.a_2.d(rowModifier, composer);
        t0.h_2.i.getClass();
        t0.f_2 constructor = t0.g.b;
        composer.Y();
        // Both branches lead to the same setter calls below; they differ only in whether
        // constructor is handed to composer.m.
        if (composer.O) {
           composer.m(constructor);
        } else {
           composer.h0();
        }

        t0.e setMeasurePolicy = t0.g.f;
        I.d_2.b0(composer, setMeasurePolicy, columnMeasurePolicy2);
        t0.e setRecompositionContext = t0.g.e_2;
        I.d_2.b0(composer, setRecompositionContext, localMap);
        t0.e setDensity = t0.g.g;
        // The hash update runs when composer.O is set or when c4.k_2.a rejects composer.L()
        // against compositeKey; otherwise it is skipped.
        if (composer.O || !c4.k_2.a(composer.L(), compositeKey)) {
           UiHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setDensity);
        }

        t0.e modifier = t0.g.d;
        I.d_2.b0(composer, modifier, materialized);
        U.o_2 sidePanel = androidx.compose.foundation.layout.g.m(fillWidth, 280);
        FillElement fillMaxHeight = androidx.compose.foundation.layout.g.b;
        // The side panel is 280 wide, fills the height and is painted with Orbit.panel() in the
        // same shape as the outer row.
        U.o_2 panelBackground = androidx.compose.foundation.a_2.b(sidePanel.e(fillMaxHeight), Orbit.panel(), shape);
        float gap = 8;
        // gap (8) is the panel's horizontal inset, and topPadding (18) is reused later as the top
        // inset of the right-hand content.
        U.o_2 panelPadding = androidx.compose.foundation.layout.a_2.k(panelBackground, gap, 0.0F, 2);
        float topPadding = 18;
        u.I_2 listPadding = androidx.compose.foundation.layout.a_2.a(0.0F, topPadding, 1);
        u.f_2 listSpacing = u.i_2.g(2);
        composer.U(-218627654);
        ItemKind kind = this.kind;
        String title = this.title;
        String categoryId = this.categoryId;
        ScreenMemo memo = this.memo;
        b4.c_2 onOpen = this.onOpen;
        List continueList = this.continueList;
        List favoriteList = this.favoriteList;
        List itemList = this.itemList;
        boolean compact = this.compact;
        Failure filter = this.filter;
        List gridItems = this.gridItems;
        // The plain | operator evaluates every operand, so every composer comparison runs on each
        // pass even after an earlier one already returned true.
        boolean changed = composer.g(kind)
                | composer.g(title)
                | composer.g(categoryId)
                | composer.g(memo)
                | composer.g(onOpen)
                | composer.i(continueList)
                | composer.i(favoriteList)
                | composer.i(itemList)
                | composer.h(compact)
                | composer.g(filter)
                | composer.i(gridItems);
        Object rowContent = composer.L();
        I.T_2 empty = I.l_2.a;
        Z.o_2 focus = this.modifier;
        if (changed || rowContent == empty) {
           // focus and selectedId are passed in but are not part of the comparison above, so a
           // change in only those two keeps the previously built object.
           rowContent = new LiveTvContent(itemList, kind, title, categoryId, focus, memo, onOpen, continueList, favoriteList, compact, filter, gridItems, this.selectedId);
           composer.e0(rowContent);
        }

        b4.c_2 rowItems = b4.c_2.of((kotlin.jvm.functions.Function1) rowContent);
        composer.q(false);
        LazyListState listState = this.listState;
        // rowItems is the content argument of the side-panel call; the trailing 24960 and 232 are
        // passed as fixed flags.
        l0.c_2.b(panelPadding, listState, listPadding, false, listSpacing, null, null, false, rowItems, composer, 24960, 232);
        boolean isSearch = categoryId.equals("__vodsearch__");
        I.Z_2 results = this.searchResults;
        b4.e onAction = this.onAction;
        if (isSearch) {
           composer.U(1815347176);
           // searchResults must hold a Map whenever categoryId is "__vodsearch__", because its
           // value is cast without a check.
           Map resultMap = (Map) results.getValue();
            composer.U(-218533191);
            boolean actionChanged = composer.g(onAction);
            Object picked = composer.L();
            if (actionChanged || picked == empty) {
               // The pick handler is rebuilt only when onAction changes, and it is created with
               // the fixed int 4.
               picked = new PickedItemHandler(onAction, 4);
               composer.e0(picked);
            }

            b4.c_2 onPick = (b4.c_2) picked;
            composer.q(false);
            // The search panel gets the same weight-1, full-height modifier with insets 20,
            // topPadding and 12 that the normal column uses.
            MediaScreens.VodSearchPanel(kind, title, resultMap, memo, onPick,
                    androidx.compose.foundation.layout.a_2.m(u.N_2.b(1.0F).e(fillMaxHeight), 20, topPadding, 12, 0.0F, 8), composer, 0);
            composer.q(false);
        } else {
           composer.U(-218524682);
           U.o_2 contentBase = u.N_2.b(1.0F).e(fillMaxHeight);
           float endPadding = 12;
           U.o_2 contentModifier = androidx.compose.foundation.layout.a_2.m(contentBase, 20, topPadding, endPadding, 0.0F, 8);
           ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
           int columnKey = composer.P;
           I.k0_2 columnLocals = composer.n();
           U.o_2 columnMaterialized = U.a_2.d(contentModifier, composer);
           composer.Y();
           if (composer.O) {
              composer.m(constructor);
           } else {
              composer.h0();
           }

           I.d_2.b0(composer, setMeasurePolicy, columnPolicy);
           I.d_2.b0(composer, setRecompositionContext, columnLocals);
           if (composer.O || !c4.k_2.a(composer.L(), columnKey)) {
              UiHelpers.updateCompositeKeyHash(columnKey, composer, columnKey, setDensity);
           }

           I.d_2.b0(composer, modifier, columnMaterialized);
           String heading;
           // The heading comes from the first matching rule: fixed text for "__continue__" and
           // "__vodfav__", then the name of the GroupInfo whose key matches categoryId, then
           // fallbackEntry.displayName, then title.
           if (categoryId.equals("__continue__")) {
              heading = "Continue Watching";
           } else if (categoryId.equals("__vodfav__")) {
              heading = "Favorites";
           } else {
              Iterator iterator = itemList.iterator();
              Object match;
              // The do-while stops at the first entry that c4.k_2.a matches with categoryId; an
              // empty or exhausted list leaves match null.
              do {
                 if (!iterator.hasNext()) {
                    match = null;
                    break;
                 }
                 match = iterator.next();
              } while (!c4.k_2.a(((GroupInfo) match).key, categoryId));

              GroupInfo group = (GroupInfo) match;
              // For example, categoryId "42" with a GroupInfo of key "42" and name "News" gives
              // "News"; a missing group or a null name falls through to fallbackEntry and then to
              // title.
              if (group == null || (heading = group.name) == null) {
                 VodCategory fallback = this.fallbackEntry;
                 if (fallback != null) {
                    heading = fallback.displayName;
                 } else {
                    heading = title;
                 }
              }
           }

           U.f_2 centerVertically = U.b_2.t;
           // headerPolicy arranges the heading and the count line in a row using centerVertically.
           RowMeasurePolicy headerPolicy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
           int headerKey = composer.P;
           I.k0_2 headerLocals = composer.n();
           U.o_2 headerMaterialized = U.a_2.d(fillWidth, composer);
           t0.h_2.i.getClass();
           t0.f_2 headerConstructor = t0.g.b;
           composer.Y();
           if (composer.O) {
              composer.m(headerConstructor);
           } else {
              composer.h0();
           }

           I.d_2.b0(composer, t0.g.f, headerPolicy);
           I.d_2.b0(composer, t0.g.e_2, headerLocals);
           t0.e setHeaderKey = t0.g.g;
           if (composer.O || !c4.k_2.a(composer.L(), headerKey)) {
              UiHelpers.updateCompositeKeyHash(headerKey, composer, headerKey, setHeaderKey);
           }

           I.d_2.b0(composer, t0.g.d, headerMaterialized);
           // The heading is drawn at size 24 with the flag true, while the count line further down
           // uses 13 and false.
           ThemeKt.SizedText(heading, 24, 0L, true, null, 0, composer, 3120, 52);
           u.a_2.c(androidx.compose.foundation.layout.g.m(fillWidth, endPadding), composer);
           boolean isContinue = categoryId.equals("__continue__");
           List gridEntries = this.gridEntries;
           // count is also the value shown when none of the loading or unavailable cases apply.
           int count = isContinue ? continueList.size() : gridEntries.size();
           LoadState state = this.loadState;
           c4.k_2.e(kind, "kind");
           LoadState failed = LoadState.FAILED;
           LoadState loading = LoadState.LOADING;
           String countText;
           // The order of checks matters. NOTICE and FAILED both give "Unavailable", LOADING or a
           // prefetched READY give a loading text, and everything else, including a READY that was
           // not prefetched, shows countLabel(count, kind).
           if (state == LoadState.NOTICE) {
              countText = "Unavailable";
           } else if (state == loading
                 || state == LoadState.READY && this.prefetched) {
            int loaded = this.loadedCount;
            // For example, loadedCount 120 gives "Loading… · " followed by countLabel(120, kind),
            // while 0 or a negative value gives plain "Loading…".
            if (loaded > 0) {
               countText = UiHelpers.concat("Loading\u2026 \u00b7 ", PlaylistUtils.countLabel(loaded, kind));
            } else {
               countText = "Loading\u2026";
            }
           } else if (state == failed) {
              countText = "Unavailable";
           } else {
              countText = PlaylistUtils.countLabel(count, kind);
           }

           c4.k_2.e(countText, "text");
           boolean isLoading = k4.r_2.x0(countText, "Loading\u2026", false);
           Orbit.Companion.getClass();
           // The colour follows the text rather than state: Orbit.accent() when k4.r_2.x0 matches
           // countText against "Loading…", otherwise Orbit.muted().
           long countColor = isLoading ? Orbit.accent() : Orbit.muted();
           ThemeKt.SizedText(countText, 13, countColor, false, null, 0, composer, 48, 56);
            composer.q(true);
            String hint;
            // The hint names the hold-OK action, which removes an entry on the continue page and
            // adds a favorite everywhere else.
            if (categoryId.equals("__continue__")) {
               hint = "Pick up where you left off \u00b7 hold OK to remove";
            } else {
               hint = "OK opens \u00b7 hold OK to favorite";
            }

            Orbit.Companion.getClass();
            long hintColor = Orbit.subtle();
            float bottomPadding = 10;
            ThemeKt.SizedText(
              hint,
              16,
                hintColor,
              false,
              androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7),
                0,
                composer,
                24624,
                40
            );
            // The memo key is per category, for example "grid:__continue__", and the item count
            // uses the same continue-or-entries choice as count.
            LazyGridState rowItemState =
                NavMemoryKt.rememberLazyGridMemo(
                        memo,
                        "grid:" + categoryId,
                        categoryId.equals("__continue__")
                                ? continueList.size()
                                : gridEntries.size(),
                        composer,
                        0);
            if (categoryId.equals("__continue__")) {
              composer.U(2016620003);
              composer.U(1034883404);
              // The empty message only uses "movie" for ItemKind.MOVIE; every other kind reads as
              // "show".
              if (continueList.isEmpty()) {
                String noun;
                if (kind == ItemKind.MOVIE) {
                  noun = "movie";
                } else {
                  noun = "show";
                }

                ThemeKt.SizedText(
                    A.p_2.s("Nothing here yet. Start a ", noun, " and it will show up here."),
                    15,
                    Orbit.muted(),
                    false,
                    null,
                    0,
                    composer,
                    48,
                    56);
              }

              composer.q(false);

              // The cell size is posterWidth plus gap (8), and the grid has 8 padding on every
              // side and 14 spacing both ways; the entries grid below repeats these values.
              w.a_2 cells = new w.a_2(MediaScreens.posterWidth + gap);
              u.I_2 gridPadding = new u.I_2(gap, gap, gap, gap);
              float spacing = 14;
              u.f_2 horizontalSpacing = u.i_2.g(spacing);
              u.f_2 verticalSpacing = u.i_2.g(spacing);
              composer.U(1034896341);
              b4.c_2 onTileAction = this.onTileAction;
              // The tile content is rebuilt when continueList, onTileAction or memo changes; focus
              // is passed in but not compared.
              boolean tilesChanged =
                  composer.i(continueList)
                          | composer.g(onTileAction)
                      | composer.g(memo);
              Object tiles = composer.L();
              if (tilesChanged || tiles == empty) {
                tiles =
                    new ListContentBuilder(
                        continueList, onTileAction, memo, focus, 12);
                composer.e0(tiles);
              }

              b4.c_2 tileContent = (b4.c_2) tiles;
              composer.q(false);
              // The continue grid uses rowItemState, so its scroll position is restored from the
              // "grid:__continue__" memo entry.
              R2.D_2.e(
                  cells,
                  null,
                  rowItemState,
                  gridPadding,
                  false,
                  verticalSpacing,
                  horizontalSpacing,
                  null,
                  false,
                  tileContent,
                  composer,
                  1772544,
                  402);
              composer.q(false);
            } else {
              composer.U(2017562000);
              // The favorites hint replaces the status text only when favorites are empty; the
              // spinner, sync effect and grid below still run in that case.
              if (gridEntries.isEmpty()
                  && categoryId.equals("__vodfav__")) {
                composer.U(1034913884);
                ThemeKt.SizedText(
                    "Hold OK on a poster to add it to" + " favorites.",
                    15,
                    Orbit.muted(),
                    false,
                    null,
                    0,
                    composer,
                    54,
                    56);
                composer.q(false);
              } else {
                String statusMessage = this.statusText;
                // A null statusText draws nothing here, even when state is FAILED, so the retry
                // card also depends on a status message being present.
                if (statusMessage != null) {
                  composer.U(2017685194);
                  // EMPTY status is drawn in Orbit.muted() and every other state in
                  // Orbit.subtle(); the int 3 is passed as a fixed argument.
                  ThemeKt.SizedText(
                      statusMessage,
                      15,
                      state == LoadState.EMPTY
                          ? Orbit.muted()
                          : Orbit.subtle(),
                      false,
                      null,
                      3,
                      composer,
                      196656,
                      24);
                  if (state == failed) {
                    // Before the retry card there is an element built from fillWidth and
                    // bottomPadding (10).
                    u.a_2.c(androidx.compose.foundation.layout.g.e(fillWidth, bottomPadding), composer);
                    composer.U(1034930763);
                    I.Z_2 retryTrigger = this.retryTrigger;
                    boolean retryChanged = composer.g(retryTrigger);
                    List retryArgs = this.retryArgs;
                    retryChanged = retryChanged | composer.i(retryArgs);
                    Object retry = composer.L();
                    if (retryChanged || retry == empty) {
                      retry =
                          new StartupAction(
                              retryArgs, 3, retryTrigger);
                      composer.e0(retry);
                    }
                    b4.a_2 retryAction = (b4.a_2) retry;
                    composer.q(false);
                    ThemeKt.ThemedCard(
                        "Retry",
                        retryAction,
                        NavMemoryKt.focusRestorer(
                            fillWidth, memo, "p:retry"),
                        false,
                        false,
                        null,
                        null,
                        composer,
                        6,
                        120);
                  }

                  composer.q(false);
                } else {
                  composer.U(2018206056);
                  composer.q(false);
                }
              }

              composer.U(1034939486);
              // The spinner needs both showProgress and a LOADING state, so a prefetched READY
              // shows "Loading…" text without a spinner.
              if (this.showProgress && state == loading) {
                MediaScreens.LoadingSpinner(0, composer);
              }

              composer.q(false);
              composer.U(1034946542);
              boolean syncChanged = composer.g(rowItemState);
              Context context = this.context;
              syncChanged = syncChanged
                      | composer.i(context)
                      | composer.i(gridEntries);
              Object sync = composer.L();
              if (syncChanged || sync == empty) {
                 // GridSyncTask receives the grid state, context and gridEntries, and is recreated
                 // when any of the three changes.
                 sync = new GridSyncTask(rowItemState, context, gridEntries, null);
                 composer.e0(sync);
              }

              b4.e syncEffect = (b4.e) sync;
              composer.q(false);
              // The effect is called with rowItemState and gridEntries next to syncEffect, the
              // same pair its rebuild depends on.
              I.d_2.f(rowItemState, gridEntries, syncEffect, composer);
              w.a_2 cells = new w.a_2(MediaScreens.posterWidth + gap);
              u.I_2 gridPadding = new u.I_2(gap, gap, gap, gap);
              float spacing = 14;
              u.f_2 horizontalSpacing = u.i_2.g(spacing);
              u.f_2 verticalSpacing = u.i_2.g(spacing);
              composer.U(1034968485);
              boolean gridChanged = composer.i(gridEntries)
                      | composer.g(results)
                      | composer.g(onAction)
                      | composer.g(categoryId)
                      | composer.g(memo);
              Object grid = composer.L();
              if (gridChanged || grid == empty) {
                 // The entries grid content uses onAction, categoryId, memo and results; focus is
                 // passed in but is not part of the comparison.
                 grid = new ScreenListContent2(gridEntries, onAction, categoryId, memo, results, focus);
                 composer.e0(grid);
              }

              b4.c_2 gridContent = (b4.c_2) grid;
              composer.q(false);
              R2.D_2.e(
                  cells, null, rowItemState, gridPadding, false,
                      verticalSpacing, horizontalSpacing, null, false, gridContent, composer, 1772544, 402
              );
              composer.q(false);
            }

         composer.q(true);
         composer.q(false);
      }

      composer.q(true);
      }
      // Both the skip path and the drawing path return the same N3.p_2.a value.
      return N3.p_2.a;
   }
}
