/*
 * Lays out the guide body inside a BoxWithConstraints scope. It works out how many 120-wide time
 * slots fit beside the channel column, then emits a row that holds a child as wide as that column
 * and a timeline box with time labels and an optional marker. Next it sets up a remembered focus
 * requester, an idle timer, saved state and two effects, and finally hands an ItemListBuilder and
 * listState to y4.l_2.f. The slot count from the top feeds the timeline widths, the label and
 * marker offsets and the builder, so all of them share one scale.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import app.player.FlagSetter;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class GuideBoxContent implements X3.f_2 {
    public final ScreenMemo memo;
    public final I.Z_2 gamesState;
    public final I.Z_2 favoritesState;
    public final I.Z_2 queryState;
    public final I.Z_2 filterState;
    public final X3.e onPick;
    public final I.Z_2 selectionState;
    public final I.e0_2 nowState;
    /**
     * rangeStart and rangeEnd are compared with nowState.j() in the same unit, which the code
     * treats as milliseconds. They decide whether and where the marker is drawn and are also
     * passed to ItemListBuilder.
     */
    public final long rangeEnd;
    public final long rangeStart;
    public final long selectedId;
    public final int pageSize;
    public final Z.p_2 scope;
    public final I.d0_2 indexState;
    public final I.d0_2 focusIndex;
    public final I.Z_2 sortState;
    public final I.Z_2 extraState;
    public final I.Z_2 extraValue;

    public GuideBoxContent(ScreenMemo memo, I.Z_2 gamesState, I.Z_2 favoritesState, I.Z_2 queryState, I.Z_2 filterState,
            X3.e onPick, I.Z_2 selectionState, I.e0_2 nowState, long rangeEnd, long rangeStart, long selectedId,
            int pageSize, Z.p_2 scope, I.d0_2 indexState, I.d0_2 focusIndex, I.Z_2 sortState, I.Z_2 extraState,
            I.Z_2 extraValue) {
        this.memo = memo;
        this.gamesState = gamesState;
        this.favoritesState = favoritesState;
        this.queryState = queryState;
        this.filterState = filterState;
        this.onPick = onPick;
        this.selectionState = selectionState;
        this.nowState = nowState;
        this.rangeEnd = rangeEnd;
        this.rangeStart = rangeStart;
        this.selectedId = selectedId;
        this.pageSize = pageSize;
        this.scope = scope;
        this.indexState = indexState;
        this.focusIndex = focusIndex;
        this.sortState = sortState;
        this.extraState = extraState;
        this.extraValue = extraValue;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        u.o_2 boxScope = (u.o_2) obj;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        Y3.l_2.e(boxScope, "$this$BoxWithConstraints");
        // When bit 6 is clear, the flags are widened with a check on boxScope. If the result
        // masked with 0x13 equals 18 and B() is true, the whole body is skipped and only the P()
        // in the else branch runs.
        if ((((changed & 6) == 0 ? changed | (composerImpl.f(boxScope) ? 4 : 2) : changed) & 0x13) != 18
                || !composerImpl.B()) {
            long constraints = boxScope.b;
            float maxWidth;
            // When O0.a_2.d reports false for the constraints, maxWidth becomes infinite, so
            // visibleSlots and every width derived from slotCount are infinite too.
            if (O0.a_2.d(constraints)) {
                int maxWidthPx = O0.a_2.h(constraints);
                maxWidth = boxScope.a.Z(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            float channelColumnWidth = GuideScreenKt.ChannelColumnWidth;
            float slotWidth = 120;
            // Number of slots that fit beside the channel column, never fewer than three.
            O0.e visibleSlots = new O0.e((maxWidth - channelColumnWidth - 8) / slotWidth);
            float threeDp = 3;
            O0.e minVisibleSlots = new O0.e(threeDp);
            // For example, if the width minus the channel column minus 8 leaves 600, visibleSlots
            // is 600 / 120 = 5. If it leaves 240, the quotient 2 is raised to 3 here.
            if (visibleSlots.compareTo(minVisibleSlots) < 0) {
                visibleSlots = minVisibleSlots;
            }
            U.l_2 modifier = U.l_2.a;
            // Three nested nodes are emitted with the same sequence: a column, a row padded by 6
            // above and below, and a box slotWidth * slotCount wide. Each takes the current P as
            // its key hash, and the key-hash setter runs only when O is set or K() differs from
            // that hash.
            ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            I.k0_2 localMap = composerImpl.m();
            U.o_2 columnModifier = U.a_2.d(modifier, composerImpl);
            t0.g.i.getClass();
            t0.k_2 nodeFactory = t0.f_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            t0.e setMeasurePolicy = t0.f_2.e_2;
            I.d_2.b0(setMeasurePolicy, composerImpl, columnPolicy);
            t0.e setLocalMap = t0.f_2.d;
            I.d_2.b0(setLocalMap, composerImpl, localMap);
            t0.e setCompositeKeyHash = t0.f_2.f;
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), compositeKeyHash)) {
                Y3.j_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            t0.e setModifier = t0.f_2.c;
            I.d_2.b0(setModifier, composerImpl, columnModifier);
            float verticalPadding = 6;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, verticalPadding, 0.0F,
                    verticalPadding, 5);
            RowMeasurePolicy rowPolicy = u.z_2.a(u.h_2.a, U.b_2.s, composerImpl, 0);
            int rowKeyHash = composerImpl.P;
            I.k0_2 rowLocalMap = composerImpl.m();
            U.o_2 rowModifier = U.a_2.d(paddedModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setMeasurePolicy, composerImpl, rowPolicy);
            I.d_2.b0(setLocalMap, composerImpl, rowLocalMap);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), rowKeyHash)) {
                Y3.j_2.o(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            I.d_2.b0(setModifier, composerImpl, rowModifier);
            // The row's first child gets the channel column's width, so the timeline box that
            // follows starts after that width.
            u.a_2.b(androidx.compose.foundation.layout.g.k(modifier, channelColumnWidth), composerImpl);
            float slotCount = visibleSlots.j;
            // With 5 slots the timeline box is 120 * 5 = 600 wide.
            U.o_2 timelineModifier = androidx.compose.foundation.layout.g.k(modifier, slotWidth * slotCount);
            r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int boxKeyHash = composerImpl.P;
            I.k0_2 boxLocalMap = composerImpl.m();
            U.o_2 boxModifier = U.a_2.d(timelineModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setMeasurePolicy, composerImpl, boxPolicy);
            I.d_2.b0(setLocalMap, composerImpl, boxLocalMap);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), boxKeyHash)) {
                Y3.j_2.o(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            I.d_2.b0(setModifier, composerImpl, boxModifier);
            composerImpl.U(299659607);
            I.e0_2 nowState = this.nowState;
            // Four half-hour time labels across the timeline.
            for (int slot = 0; slot < 4; slot++) {
                // Labels and marker use one scale, minutes after nowState.j() times slotCount.
                // With slotCount 5, label 2 reads the time one hour after now and gets 2 * 30 * 5
                // = 300, while a rangeStart 12 minutes after now puts the marker at 12 * 5 = 60.
                String label = ThemeKt.formatTime(slot * 1800000L + nowState.j());
                Orbit.INSTANCE.getClass();
                ThemeKt.StyledText(label, 13, Orbit.getTheme().secondaryText, false,
                        androidx.compose.foundation.layout.a_2.f(slot * 30 * slotCount), 0, composerImpl, 48, 40);
            }
            composerImpl.p(false);
            composerImpl.U(299665717);
            long windowStart = nowState.j();
            long rangeStart = this.rangeStart;
            long rangeEnd = this.rangeEnd;
            // Marker line, drawn only when it falls inside the visible range.
            if (windowStart <= rangeStart && rangeStart < rangeEnd) {
                U.o_2 markerModifier = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.g.k(
                        androidx.compose.foundation.layout.a_2.f((rangeStart - nowState.j()) / 60000.0F * slotCount), 2),
                        18);
                Orbit.INSTANCE.getClass();
                androidx.compose.foundation.layout.b_2.a(
                        androidx.compose.foundation.a_2.b(markerModifier, Orbit.primaryColor, canvas.I_2.a), composerImpl,
                        0);
            }
            composerImpl.p(false);
            // These two p(true) calls balance the Y() calls of the box and the row. The column's
            // Y() is balanced by the p(true) near the end.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.U(-1478821886);
            Object rememberedFocus = composerImpl.K();
            I.T_2 emptyMarker = I.l_2.a;
            // The focus requester from A.p_2.e is created only when K() yields the marker.
            // GuideIdleTimer, ScrollToStartOnce and ItemListBuilder all share that same object.
            Z.p_2 focusRequester = (Z.p_2) (rememberedFocus == emptyMarker ? A.p_2.e(composerImpl) : rememberedFocus);
            Object rememberedFlag = A.p_2.f(-1478819251, composerImpl, false);
            if (rememberedFlag == emptyMarker) {
                // flagState starts as FALSE, is created once, and is handed only to GuideIdleTimer
                // here.
                rememberedFlag = I.d_2.P(Boolean.FALSE, I.T_2.o);
                composerImpl.e0(rememberedFlag);
            }
            I.Z_2 flagState = (I.Z_2) rememberedFlag;
            composerImpl.p(false);
            Object[] memoKeys = new Object[1];
            I.Z_2 gamesState = this.gamesState;
            // The single key given to MemoEffect is whether the games list is non-empty, not its
            // contents or size.
            memoKeys[0] = !((List) gamesState.getValue()).isEmpty();
            composerImpl.U(-1478816437);
            I.Z_2 favoritesState = this.favoritesState;
            boolean timerChanged = composerImpl.f(gamesState) | composerImpl.f(favoritesState);
            Object rememberedTimer = composerImpl.K();
            // GuideIdleTimer is rebuilt when gamesState or favoritesState compares as changed, and
            // it goes to MemoEffect along with that key.
            if (timerChanged || rememberedTimer == emptyMarker) {
                rememberedTimer = new GuideIdleTimer(gamesState, flagState, focusRequester, favoritesState, scope, null);
                composerImpl.e0(rememberedTimer);
            }
            X3.c_2 idleTimer = (X3.c_2) rememberedTimer;
            composerImpl.p(false);
            ScreenMemo memo = this.memo;
            NavMemoryKt.MemoEffect(memo, memoKeys, idleTimer, composerImpl, 0);
            // The list state comes from rememberListMemo under the name grid with the current
            // games count. It feeds the reset effect, the scroll effect and the final list.
            LazyListState listState = NavMemoryKt.rememberListMemo(memo, "grid",
                    ((List) gamesState.getValue()).size(), composerImpl, 48);
            Object[] saveableKeys = new Object[0];
            composerImpl.U(-1478802270);
            I.Z_2 queryState = this.queryState;
            boolean queryChanged = composerImpl.f(queryState);
            Object rememberedInit = composerImpl.K();
            if (queryChanged || rememberedInit == emptyMarker) {
                // FlagSetter(queryState, 14) is the init action for the saved state that l0.c_2.A
                // returns, called with an empty key array.
                rememberedInit = new FlagSetter(queryState, 14);
                composerImpl.e0(rememberedInit);
            }
            X3.a_2 initAction = (X3.a_2) rememberedInit;
            composerImpl.p(false);
            I.Z_2 savedState = (I.Z_2) l0.c_2.A(saveableKeys, null, initAction, composerImpl, 0, 6);
            String query = (String) queryState.getValue();
            composerImpl.U(-1478800545);
            // ScrollResetOnQueryChange is recreated when queryState, savedState or listState
            // changes. It is then passed to I.d_2.e together with the current query string.
            boolean resetChanged = composerImpl.f(queryState) | composerImpl.f(savedState) | composerImpl.f(listState);
            Object rememberedReset = composerImpl.K();
            if (resetChanged || rememberedReset == emptyMarker) {
                rememberedReset = new ScrollResetOnQueryChange(queryState, savedState, null, listState);
                composerImpl.e0(rememberedReset);
            }
            X3.e resetEffect = (X3.e) rememberedReset;
            composerImpl.p(false);
            I.d_2.e(resetEffect, composerImpl, query);
            I.d0_2 indexState = this.indexState;
            // ScrollToStartOnce is rebuilt only when listState changes, yet it is passed to
            // I.d_2.e with the current index value from indexState.
            Integer index = indexState.j();
            composerImpl.U(-1478796796);
            boolean scrollChanged = composerImpl.f(listState);
            Object rememberedScroll = composerImpl.K();
            if (scrollChanged || rememberedScroll == emptyMarker) {
                rememberedScroll = new ScrollToStartOnce(indexState, null, focusRequester, listState);
                composerImpl.e0(rememberedScroll);
            }
            X3.e scrollEffect = (X3.e) rememberedScroll;
            composerImpl.p(false);
            I.d_2.e(scrollEffect, composerImpl, index);
            u.A_2 horizontalArrangement = u.h_2.a;
            // threeDp also serves as the spacing value given to A.p_2.m for the list's vertical
            // arrangement.
            u.e verticalArrangement = A.p_2.m(threeDp, composerImpl, -1478789228);
            boolean gamesChanged = composerImpl.f(gamesState);
            I.Z_2 filterState = this.filterState;
            // The builder's change flag ORs comparisons of games, filter, memo, onPick, selection,
            // now, both range bounds, selectedId, pageSize and slotCount. Any true result, or the
            // marker from K(), builds a new ItemListBuilder.
            boolean filterChanged = gamesChanged | composerImpl.f(filterState) | composerImpl.f(memo);
            X3.e onPick = this.onPick;
            boolean pickChanged = filterChanged | composerImpl.f(onPick);
            I.Z_2 selectionState = this.selectionState;
            boolean rangeChanged = pickChanged | composerImpl.f(selectionState) | composerImpl.f(nowState)
                    | composerImpl.e(rangeEnd) | composerImpl.e(rangeStart);
            long selectedId = this.selectedId;
            boolean selectedChanged = rangeChanged | composerImpl.e(selectedId);
            int pageSize = this.pageSize;
            boolean builderChanged = selectedChanged | composerImpl.d(pageSize) | composerImpl.c(slotCount);
            Object rememberedBuilder = composerImpl.K();
            if (builderChanged || rememberedBuilder == emptyMarker) {
                // The builder receives the same slotCount used for the timeline widths and offsets
                // above.
                rememberedBuilder = new ItemListBuilder(gamesState, filterState, focusIndex, memo, focusRequester,
                        onPick, rangeEnd, rangeStart, selectedId, pageSize, slotCount, nowState, sortState,
                        selectionState, this.extraState, extraValue);
                composerImpl.e0(rememberedBuilder);
            }
            X3.c_2 listContent = (X3.c_2) rememberedBuilder;
            composerImpl.p(false);
            // The list gets listState, verticalArrangement and listContent, and its other leading
            // arguments are null or false.
            y4.l_2.f(null, listState, null, false, verticalArrangement, null, null, false, listContent, composerImpl,
                    24576, 237);
            composerImpl.p(true);
        } else {
            // Reached only when the skip condition above holds, so no nodes or effects are emitted
            // on this pass.
            composerImpl.P();
        }
        return K3.o_2.a;
    }
}
