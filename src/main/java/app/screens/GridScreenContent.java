/*
 * Draws a time-grid screen inside a BoxWithConstraints: a column holds a header row and, below it,
 * a lazy list whose rows come from GuideListBuilder. The header has a spacer as wide as the list
 * column, then a timeline box whose width is 120 minutes times a dp-per-minute scale taken from
 * the available width. The timeline holds up to four time labels and, when startTime falls inside
 * the window, a badge marker. After the layout, a remembered FocusRequester, a remembered flag and
 * one LazyListState are created and shared by a restore callback and three launched effects keyed
 * on the search text, page number and page count. The MutableStates and the scrollPositions map
 * are shared by reference with those effects and with GuideListBuilder.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.HashMap;
import java.util.List;

/**
 * Function3 run with a BoxWithConstraints receiver, a ComposerImpl and an int of changed flags.
 * Every field is captured once by the constructor and read on each invocation.
 */
public final class GridScreenContent implements functions.Function3 {
    /**
     * Holds a List. Its emptiness is a restore key, its size sizes the remembered list state, and
     * the list itself goes to every effect and to the row builder.
     */
    public final recomposer.MutableState items;
    /**
     * Passed only to ScheduleRetries. A change to it rebuilds that callback.
     */
    public final recomposer.MutableState selected;
    /**
     * Holds the current query String. Its value is the key of the scroll-on-query effect.
     */
    public final recomposer.MutableState searchText;
    /**
     * This one HashMap instance goes to both RestoreScrollPosition and GuideListBuilder, so an
     * entry written by one is seen by the other.
     */
    public final HashMap scrollPositions;
    public final recomposer.MutableState filter;
    public final functions.Function2 onSelect;
    public final recomposer.MutableState sortOrder;
    /**
     * Read through getLongValue() as the time at the left edge of the timeline. Label times and
     * the marker position are both measured from it.
     */
    public final I.e0_2 clock;
    /**
     * Only the upper bound of the marker test here: startTime must be below it for the marker to
     * show.
     */
    public final long endTime;
    /**
     * Places the marker. It must satisfy clock <= startTime < endTime, otherwise no marker is
     * drawn and labels are never hidden.
     */
    public final long startTime;
    public final long bgColor;
    public final int columnCount;
    public final recomposer.MutableState errorState;
    public final recomposer.MutableState loading;
    public final recomposer.MutableState detailTab;
    /**
     * Forwarded to GuideListBuilder, but not among the values checked before rebuilding it.
     */
    public final I.d0_2 focusIndex;
    /**
     * Its int value is the key of the ScrollPageLoader effect, so a new page count restarts that
     * effect.
     */
    public final I.d0_2 pageCount;
    /**
     * Its int value is the key of the RestoreScrollPosition effect.
     */
    public final I.d0_2 pageNumber;
    /**
     * Handed only to ScheduleRetries. The list rows and the page loader get the FocusRequester
     * remembered inside invoke instead.
     */
    public final Z.o_2 scope;
    public final ScreenMemo memo;
    /**
     * Formatted as the badge text. The badge's position comes from startTime, so the two values
     * are read independently.
     */
    public final long timestamp;
    public final recomposer.MutableState favorites;
    public final app.dvr.DvrRefreshMode provider;
    public final app.playlist.ListState config;

    /**
     * Only stores references, so the caller and the effects built below share the same
     * MutableState and HashMap objects. The parameter order differs from the field order, so
     * callers must match the signature, not the field list.
     */
    public GridScreenContent(ScreenMemo memo, recomposer.MutableState items, recomposer.MutableState selected, recomposer.MutableState searchText, HashMap scrollPositions, recomposer.MutableState filter, functions.Function2 onSelect, recomposer.MutableState sortOrder, I.e0_2 clock, long endTime,
            long startTime, long bgColor, int columnCount, app.playlist.ListState config, app.dvr.DvrRefreshMode provider, recomposer.MutableState favorites, long timestamp, Z.o_2 scope, I.d0_2 pageNumber, I.d0_2 pageCount,
            I.d0_2 focusIndex, recomposer.MutableState detailTab, recomposer.MutableState loading, recomposer.MutableState errorState) {
        this.memo = memo;
        this.items = items;
        this.selected = selected;
        this.searchText = searchText;
        this.scrollPositions = scrollPositions;
        this.filter = filter;
        this.onSelect = onSelect;
        this.sortOrder = sortOrder;
        this.clock = clock;
        this.endTime = endTime;
        this.startTime = startTime;
        this.bgColor = bgColor;
        this.columnCount = columnCount;
        this.config = config;
        this.provider = provider;
        this.favorites = favorites;
        this.timestamp = timestamp;
        this.scope = scope;
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
        this.focusIndex = focusIndex;
        this.detailTab = detailTab;
        this.loading = loading;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        layout.ConstraintsScope boxScope = (layout.ConstraintsScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        intrinsics.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // The else branch emits the whole layout and registers every effect. It runs unless the
        // masked changed flags equal 18 and composer.C() returns true.
        if ((((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // maxWidth is the width the box may use. The timeline scale below is derived from it
            // on every invocation, so a width change changes every offset.
            float maxWidth = boxScope.getMaxWidth();
            float listWidth = GuideScreenKt.ListWidthDp;
            // The timeline spans 120 minutes; the scale is dp per minute, at least 3.
            float windowMinutes = 120;
            // Example: if maxWidth minus ListWidthDp is 608, the scale is (608 - 8) / 120 = 5 dp
            // per minute.
            unit.Dp scale = new unit.Dp((maxWidth - listWidth - 8) / windowMinutes);
            float minStep = 3;
            unit.Dp clampedScale = (unit.Dp) android.support.v4.media.session.b_2.x(scale, new unit.Dp(minStep));
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            // This outer column holds the header row first and the lazy list second, which is why
            // the list is emitted only after the row's nodes are complete.
            ColumnMeasurePolicy columnPolicy = layout.ColumnLayout.columnMeasurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            int keyHash = composer.P;
            recomposer.CompositionContext localMap = composer.n();
            ui.Modifier materialized = ui.ComposedModifiers.materialize(modifier, composer);
            node.UiNode.Companion.getClass();
            node.NodeFactory constructor = node.UiNodeOps.constructor;
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            node.NodeSetter setMeasurePolicy = node.UiNodeOps.setMeasurePolicy;
            runtime.RuntimeOps.update(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocalMap = node.UiNodeOps.setLocalMap;
            runtime.RuntimeOps.update(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeOps.setKeyHash;
            if (composer.O || !intrinsics.Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeOps.setModifier;
            runtime.RuntimeOps.update(composer, setModifier, materialized);
            float smallPadding = 6;
            ui.Modifier headerModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, smallPadding, 0.0F, smallPadding, 5);
            RowMeasurePolicy rowPolicy = layout.RowLayout.rowMeasurePolicy(layout.Arrangements.start, ui.Alignments.top, composer, 0);
            int rowKeyHash = composer.P;
            recomposer.CompositionContext rowLocalMap = composer.n();
            ui.Modifier rowMaterialized = ui.ComposedModifiers.materialize(headerModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            runtime.RuntimeOps.update(composer, setMeasurePolicy, rowPolicy);
            runtime.RuntimeOps.update(composer, setLocalMap, rowLocalMap);
            if (composer.O || !intrinsics.Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            runtime.RuntimeOps.update(composer, setModifier, rowMaterialized);
            layout.Spacers.spacer(androidx.compose.foundation.layout.g.m(modifier, listWidth), composer);
            // Every horizontal position in the header is minutes times dpPerMinute. The same value
            // goes to GuideListBuilder, so rows and labels use one scale.
            float dpPerMinute = clampedScale.value;
            // When the computed scale is used unchanged, 120 * dpPerMinute equals maxWidth -
            // listWidth - 8. The spacer of listWidth plus this box then leave 8 dp of maxWidth,
            // for example 600 dp of timeline in the case above.
            ui.Modifier timelineModifier = androidx.compose.foundation.layout.g.m(modifier, windowMinutes * dpPerMinute);
            ui.BoxAlignment topStart = ui.Alignments.topStart;
            measure.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
            int boxKeyHash = composer.P;
            recomposer.CompositionContext boxLocalMap = composer.n();
            ui.Modifier boxMaterialized = ui.ComposedModifiers.materialize(timelineModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            runtime.RuntimeOps.update(composer, setMeasurePolicy, boxPolicy);
            runtime.RuntimeOps.update(composer, setLocalMap, boxLocalMap);
            if (composer.O || !intrinsics.Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            runtime.RuntimeOps.update(composer, setModifier, boxMaterialized);
            I.e0_2 clock = this.clock;
            long guideStart = clock.getLongValue();
            long startTime = this.startTime;
            long endTime = this.endTime;
            // Example: with 5 dp per minute and startTime 20 minutes after the clock value, (20 *
            // 60000 ms / 60000) * 5 = 100 dp. Outside the window the offset is -9999, which the
            // nearNow test treats as having no marker.
            float nowOffset = guideStart <= startTime && startTime < endTime ? (startTime - clock.getLongValue()) / 60000.0F * dpPerMinute : -9999;
            composer.U(299788503);
            // Labels every 30 minutes, skipped where they would overlap the now marker.
            for (int slot = 0; slot < 4; slot++) {
                float labelOffset = slot * 30 * dpPerMinute;
                // Example: at 5 dp per minute, slot 1 sits at 150 dp. With the marker at 130 dp,
                // |150 - 130| = 20 < 40, so that label is hidden and the badge stands alone there.
                boolean nearNow = nowOffset >= 0.0F && Math.abs(labelOffset - nowOffset) < 40.0F;
                composer.U(299794809);
                if (!nearNow) {
                    long slotBase = clock.getLongValue();
                    // 1800000 ms is 30 minutes, so slot n shows the clock value plus n half-hours.
                    String label = ThemeKt.timeFormatter.format(slot * 1800000L + slotBase);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.SizedText(label, 13, Orbit.textMuted(), false, androidx.compose.foundation.layout.a_2.g(labelOffset), 0, composer, 48, 40);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.U(299801112);
            // Repeats the window test from nowOffset with a fresh clock read, so the marker is
            // drawn exactly when nowOffset holds a real offset, provided the clock value has not
            // moved in between.
            if (clock.getLongValue() <= startTime && startTime < endTime) {
                // The marker column is placed 18 dp left of nowOffset. Its children are centered
                // horizontally within it.
                ui.Modifier markerOffset = androidx.compose.foundation.layout.a_2.g(nowOffset - 18);
                ui.HorizontalAlignment centered = ui.Alignments.centerHorizontally;
                ColumnMeasurePolicy markerPolicy = layout.ColumnLayout.columnMeasurePolicy(layout.Arrangements.top, centered, composer, 48);
                int markerKeyHash = composer.P;
                recomposer.CompositionContext markerLocalMap = composer.n();
                ui.Modifier markerMaterialized = ui.ComposedModifiers.materialize(markerOffset, composer);
                node.UiNode.Companion.getClass();
                node.NodeFactory markerConstructor = node.UiNodeOps.constructor;
                composer.Y();
                if (composer.O) {
                    composer.m(markerConstructor);
                } else {
                    composer.h0();
                }
                node.NodeSetter markerSetPolicy = node.UiNodeOps.setMeasurePolicy;
                runtime.RuntimeOps.update(composer, markerSetPolicy, markerPolicy);
                node.NodeSetter markerSetLocalMap = node.UiNodeOps.setLocalMap;
                runtime.RuntimeOps.update(composer, markerSetLocalMap, markerLocalMap);
                node.NodeSetter markerSetKeyHash = node.UiNodeOps.setKeyHash;
                if (composer.O || !intrinsics.Intrinsics.areEqual(composer.L(), markerKeyHash)) {
                    ComposeSupport.updateKeyHash(markerKeyHash, composer, markerKeyHash, markerSetKeyHash);
                }
                node.NodeSetter markerSetModifier = node.UiNodeOps.setModifier;
                runtime.RuntimeOps.update(composer, markerSetModifier, markerMaterialized);
                // markerSize is both the corner radius of the badge clip and the first size given
                // to the accent-filled bar drawn under the badge.
                float markerSize = 4;
                ui.Modifier clipped = draw.ClipModifiers.clip(modifier, shapes.RoundedCorners.rounded(markerSize));
                Orbit.INSTANCE.getClass();
                long accent = Orbit.accent();
                outline.Shape rectangle = graphics.Shapes.rectangle;
                ui.Modifier badgeModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(clipped, accent, rectangle), smallPadding,
                        2);
                measure.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
                int badgeKeyHash = composer.P;
                recomposer.CompositionContext badgeLocalMap = composer.n();
                ui.Modifier badgeMaterialized = ui.ComposedModifiers.materialize(badgeModifier, composer);
                composer.Y();
                if (composer.O) {
                    composer.m(markerConstructor);
                } else {
                    composer.h0();
                }
                runtime.RuntimeOps.update(composer, markerSetPolicy, badgePolicy);
                runtime.RuntimeOps.update(composer, markerSetLocalMap, badgeLocalMap);
                if (composer.O || !intrinsics.Intrinsics.areEqual(composer.L(), badgeKeyHash)) {
                    ComposeSupport.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, markerSetKeyHash);
                }
                runtime.RuntimeOps.update(composer, markerSetModifier, badgeMaterialized);
                // The badge text is this.timestamp in the shared time format, drawn in onAccent
                // over the accent fill.
                ThemeKt.SizedText(ThemeKt.timeFormatter.format(this.timestamp), 11, graphics.ColorValues.onAccent, true, null, 0, composer, 3504, 48);
                composer.q(true);
                // An accent bar below the badge, in the same centered column, so it sits under the
                // badge.
                androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.g.m(modifier,
                        markerSize), 14), Orbit.accent(), rectangle), composer, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.U(-1478669534);
            Object remembered = composer.L();
            runtime.Sentinel empty = runtime.ComposerConstants.EMPTY;
            // The FocusRequester is created only when the stored value is the EMPTY sentinel.
            // Later invocations reuse the same instance, which the restore callback, the page
            // loader and the row builder all receive.
            focus.FocusRequester focusRequester = (focus.FocusRequester) (remembered == empty ? helpers.ComposeHelpers.rememberNewFocusRequester(composer) : remembered);
            Object rememberedFlag = helpers.ComposeHelpers.nextGroupValue(-1478666899, composer, false);
            if (rememberedFlag == empty) {
                // Starts as FALSE. Only its MutableState is shared with ScheduleRetries, so that
                // callback's record of completed focus survives recomposition.
                rememberedFlag = runtime.RuntimeOps.mutableStateOf(Boolean.FALSE, runtime.Sentinel.structuralPolicy);
                composer.e0(rememberedFlag);
            }
            recomposer.MutableState focusDone = (recomposer.MutableState) rememberedFlag;
            composer.q(false);
            Object[] effectKeys = new Object[1];
            recomposer.MutableState items = this.items;
            // The key is whether items is non-empty, not the list itself, so screenMemoEffect sees
            // a new key only when the list flips between empty and non-empty.
            effectKeys[0] = !((List) items.getValue()).isEmpty();
            composer.U(-1478664015);
            boolean itemsChanged = composer.g(items);
            recomposer.MutableState selected = this.selected;
            boolean restoreChanged = itemsChanged | composer.g(selected);
            Object restoreEffect = composer.L();
            // The restore callback is rebuilt only when items or selected report a change, or when
            // nothing is stored yet. A different this.scope alone keeps the old callback.
            if (restoreChanged || restoreEffect == empty) {
                restoreEffect = new ScheduleRetries(items, focusDone, focusRequester, selected, this.scope, null);
                composer.e0(restoreEffect);
            }
            functions.Function1 restoreCallback = (functions.Function1) restoreEffect;
            composer.q(false);
            ScreenMemo memo = this.memo;
            NavMemoryKt.screenMemoEffect(memo, effectKeys, restoreCallback, composer, 0);
            // The list state is remembered in memo under "grid" with the current item count. The
            // query, page and loader effects all receive this one instance, as does the
            // lazyColumn.
            LazyListState listState = NavMemoryKt.rememberLazyListMemo(memo, "grid", ((List) items.getValue()).size(), composer, 48);
            Object[] saveKeys = new Object[0];
            composer.U(-1478647678);
            recomposer.MutableState searchText = this.searchText;
            boolean searchChanged = composer.g(searchText);
            Object initializer = composer.L();
            if (searchChanged || initializer == empty) {
                // Built only when searchText reports a change or nothing is stored. It is the
                // initializer used to produce lastQuery, which is created with an empty key array.
                initializer = new StateUpdateAction((I.Z_2) searchText, 23);
                composer.e0(initializer);
            }
            functions.Function0 initialQuery = (functions.Function0) initializer;
            composer.q(false);
            recomposer.MutableState lastQuery = (recomposer.MutableState) android.support.v4.media.session.b_2.b0(saveKeys, null, initialQuery, composer, 0, 6);
            String query = (String) searchText.getValue();
            composer.U(-1478645953);
            boolean queryChanged = composer.g(searchText) | composer.g(lastQuery) | composer.g(listState);
            Object queryEffect = composer.L();
            if (queryChanged || queryEffect == empty) {
                queryEffect = new ScrollOnQueryChange(searchText, lastQuery, listState, null);
                composer.e0(queryEffect);
            }
            functions.Function2 onQueryChange = (functions.Function2) queryEffect;
            composer.q(false);
            // Keyed on the query String value, so each edit of the search text restarts
            // ScrollOnQueryChange with the current searchText, lastQuery and listState.
            runtime.RuntimeOps.launchedEffect(composer, onQueryChange, query);
            I.d0_2 pageNumber = this.pageNumber;
            Integer page = pageNumber.getIntValue();
            composer.U(-1478641996);
            boolean pageChanged = composer.g(items) | composer.g(listState);
            HashMap scrollPositions = this.scrollPositions;
            boolean positionsChanged = pageChanged | composer.i(scrollPositions);
            Object scrollEffect = composer.L();
            if (positionsChanged || scrollEffect == empty) {
                scrollEffect = new RestoreScrollPosition(pageNumber, items, listState, scrollPositions, null);
                composer.e0(scrollEffect);
            }
            functions.Function2 onPageChange = (functions.Function2) scrollEffect;
            composer.q(false);
            // Keyed on the page number value. RestoreScrollPosition works with items, listState
            // and the shared scrollPositions map.
            runtime.RuntimeOps.launchedEffect(composer, onPageChange, page);
            I.d0_2 pageCount = this.pageCount;
            Integer count = pageCount.getIntValue();
            composer.U(-1478630652);
            boolean listChanged = composer.g(listState);
            Object loaderEffect = composer.L();
            if (listChanged || loaderEffect == empty) {
                // Rebuilt only when listState reports a change. pageCount and focusRequester are
                // captured at that point.
                loaderEffect = new ScrollPageLoader(pageCount, null, focusRequester, listState);
                composer.e0(loaderEffect);
            }
            functions.Function2 onPageCount = (functions.Function2) loaderEffect;
            composer.q(false);
            // Keyed on the page count value, so each new count restarts the loader.
            runtime.RuntimeOps.launchedEffect(composer, onPageCount, count);
            // Collected from RecordingScheduler.updates. The resulting state is one of the inputs
            // checked before rebuilding the list content.
            recomposer.MutableState recordings = flowstate.FlowStates.collectAsState(app.dvr.RecordingScheduler.updates, composer);
            // The same 3 dp minStep used as the scale floor also spaces the list rows.
            layout.SpacedArrangement spacing = layout.Arrangements.spacedBy(minStep);
            composer.U(-1478616515);
            boolean contentItemsChanged = composer.g(items);
            recomposer.MutableState filter = this.filter;
            // The chain below checks every value the row builder depends on for a rebuild,
            // including dpPerMinute. Only these checks, or an EMPTY stored value, cause a new
            // GuideListBuilder. Any argument added to it must also be added here for a change to
            // it to rebuild the rows.
            boolean filterChanged = contentItemsChanged | composer.g(filter) | composer.i(scrollPositions) | composer.g(memo);
            functions.Function2 onSelect = this.onSelect;
            boolean selectChanged = filterChanged | composer.g(onSelect);
            recomposer.MutableState sortOrder = this.sortOrder;
            boolean timesChanged = selectChanged | composer.g(sortOrder) | composer.g(clock) | composer.f(endTime) | composer.f(startTime);
            long bgColor = this.bgColor;
            boolean colorChanged = timesChanged | composer.f(bgColor);
            int columnCount = this.columnCount;
            boolean columnsChanged = colorChanged | composer.e(columnCount);
            app.playlist.ListState config = this.config;
            boolean configChanged = columnsChanged | composer.g(config) | composer.d(dpPerMinute) | composer.g(recordings);
            app.dvr.DvrRefreshMode provider = this.provider;
            boolean providerChanged = configChanged | composer.g(provider);
            recomposer.MutableState favorites = this.favorites;
            boolean favoritesChanged = providerChanged | composer.g(favorites);
            Object content = composer.L();
            if (favoritesChanged || content == empty) {
                content = new GuideListBuilder(items, scrollPositions, filter, this.focusIndex, memo, focusRequester, onSelect, endTime, startTime, bgColor, columnCount, config, dpPerMinute, clock, provider, favorites, this.detailTab, sortOrder, recordings, this.loading, this.errorState);
                composer.e0(content);
            }
            functions.Function1 listContent = (functions.Function1) content;
            composer.q(false);
            // Uses the same listState the three effects received, so scrolling done by those
            // effects moves this list.
            lazylist.LazyColumns.lazyColumn(null, listState, null, false, spacing, null, null, false, listContent, composer, 24576, 237);
            composer.q(true);
        }
        return core.Unit.INSTANCE;
    }
}
