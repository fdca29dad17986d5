/*
 * Multi-purpose lambda whose kind picks one of four jobs, with the seven Object fields reused
 * under different meanings per kind. Kind 0 turns a zap direction into a channel step. Kind 1 (the
 * backup page's DisposableEffect body) is BackupPageEffect now. Kind 2 fills a LazyRow with rail items. Kind 3 builds sports filter tabs from an
 * index, a favourites list and per-candidate rows, then fills a LazyRow with them. The field names
 * match their contents only for some kinds, so read each branch's casts.
 */
package app.player;

import app.common.DisposeHandle;
import app.common.ItemKeyLambda;
import app.util.PrefsWriter;
import app.crash.CrashLambda;
import app.playlist.AppState;
import app.playlist.BackupServer;
import app.playlist.BackupService;
import app.playlist.Candidate;
import app.playlist.ContentKind;
import app.playlist.DispatchFunction;
import app.playlist.SportsIndex;
import app.rows.LineAction;
import app.screens.ComposeHelpers;
import app.screens.PhoneLinkSetup;
import app.screens.HttpResponse;
import app.screens.SportRow;
import app.screens.StallTask;
import app.screens.SwitchLambda;
import app.screens.TabContentRenderer;

import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListPanelLambda implements Function1 {
    public final int kind;
    public final Object items;
    public final Object source;
    public final Object selection;
    public final Object onSelect;
    public final Object memo;
    public final Object state;
    public final Object modifier;

    /**
     * General constructor that takes kind explicitly. Kinds 0 and 2 depend on this field order:
     * items, source, selection, onSelect, memo, state, modifier.
     */
    public ListPanelLambda(List items, Object source, Object selection, Object onSelect, Object memo, Object state, Object modifier, int kind) {
        this.kind = kind;
        this.items = items;
        this.source = source;
        this.selection = selection;
        this.onSelect = onSelect;
        this.memo = memo;
        this.state = state;
        this.modifier = modifier;
    }

    /**
     * Sets kind 3. source holds the SportsIndex, items the favourites list, selection the
     * candidate/rows pairs, and modifier a Z.o_2.
     */
    public ListPanelLambda(SportsIndex sportsIndex, List list, List list2, Function1 function1, ScreenMemo screenMemo, I.Z_2 mutableState, Z.o_2 focusRequester) {
        this.kind = 3;
        this.source = sportsIndex;
        this.items = list;
        this.selection = list2;
        this.onSelect = function1;
        this.memo = screenMemo;
        this.state = mutableState;
        this.modifier = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean down;
        switch (this.kind) {
            case 0:
                Direction direction = (Direction) obj;
                Intrinsics.checkNotNullParameter(direction, "dir");
                if (direction != Direction.DOWN) {
                    down = false;
                } else {
                    down = true;
                }
                AppState appState = AppState.instance;
                // Step is -1 when "DOWN" equals the invertZap preference, otherwise 1. DOWN with
                // invertZap off compares true with false and gives 1; UP with it off gives -1;
                // turning invertZap on swaps both.
                PlayerScreen.refreshChannels((List) this.items, (LivePlayer) this.source, (WatchdogState) this.selection, (I.d0_2) this.onSelect, (l4.z_2) this.memo, (I.Z_2) this.state, (I.Z_2) this.modifier, (down == ((SharedPreferences) AppState.getStore().prefs).getBoolean("invertZap", false)) ? -1 : 1);
                I.d0_2 counter = (I.d0_2) this.onSelect;
                // Reads onSelect's j value after refreshChannels has run and returns it plus one.
                return Integer.valueOf(counter.j() + 1);
            case 2:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List items = (List) this.items;
                // One item per list entry. The key comes from ItemKeyLambda over a
                // DispatchFunction on the source list, and the content type from RowTypeProvider.
                lazyListScope.items(items.size(), new ItemKeyLambda(new DispatchFunction(3, (List) this.source), 18, items), new RowTypeProvider(4, items), new Q.a_2(-1091073711, new HttpResponse(items, (ScreenMemo) this.selection, (Q.a_2) this.onSelect, (Z.o_2) this.memo, (String) this.state, (Function1) this.modifier, 0), true));
                return Unit.INSTANCE;
            default:
                LazyListScope tabScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(tabScope, "$this$LazyRow");
                // The "all" tab is always first and shows the index's totalChannels.
                List listOf = R2.D_2.C(new Pair("all", ComposeHelpers.concat("All  ", ((SportsIndex) this.source).totalChannels)));
                List<String> list2 = (List) this.items;
                // The "favs" tab is added only when the team list has entries. Three teams give a
                // label ending in "  3".
                List plus = CollectionsKt.plus(listOf, !list2.isEmpty() ? R2.D_2.C(new Pair("favs", ComposeHelpers.concat("★ Your Teams  ", list2.size()))) : EmptyList.INSTANCE);
                Iterable<Pair> list3 = (List) this.selection;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (Pair pair : list3) {
                    Candidate candidate = (Candidate) pair.getFirst();
                    List<SportRow> rows = (List) pair.getSecond();
                    int liveCount;
                    // Counts rows whose entry state is LIVE. Wrapping past Integer.MAX_VALUE would
                    // make the count negative and raise the overflow error instead.
                    if (rows != null && rows.isEmpty()) {
                        liveCount = 0;
                    } else {
                        liveCount = 0;
                        for (SportRow row : rows) {
                            if (row.entry.state == ContentKind.LIVE && (liveCount = liveCount + 1) < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    String name = candidate.name();
                    int size = rows.size();
                    String liveSuffix;
                    if (liveCount > 0) {
                        // The suffix appears only when at least one row is live. Otherwise the
                        // label ends at the row count, e.g. icon, label and "  5" for five rows
                        // with none live.
                        liveSuffix = PrefsWriter.format(liveCount, "  ·  ", " live");
                    } else {
                        liveSuffix = "";
                    }
                    arrayList.add(new Pair(name, candidate.icon + " " + candidate.label + "  " + size + liveSuffix));
                }
                List plus2 = CollectionsKt.plus(plus, arrayList);
                SwitchLambda keyLambda = new SwitchLambda(new CrashLambda(17), 2, plus2);
                int size2 = plus2.size();
                LineAction typeLambda = new LineAction(1, plus2);
                Function1 function12 = (Function1) this.onSelect;
                I.Z_2 mutableState = (I.Z_2) this.state;
                Z.o_2 focusRequester = (Z.o_2) this.modifier;
                TabContentRenderer content = new TabContentRenderer(plus2, b4.c_2.of(function12), (ScreenMemo) this.memo, mutableState, focusRequester);
                // Tab order is all, then favs if present, then one tab per candidate, and the same
                // plus2 list feeds the keys, types and content.
                tabScope.items(size2, keyLambda, typeLambda, new Q.a_2(-1091073711, content, true));
                return Unit.INSTANCE;
        }
    }
}
