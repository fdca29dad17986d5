/*
 * Composes one home-screen section as a row node: a channel rail, a spacer, then a rounded,
 * bordered box holding the channel list, and last a channel preview when the screen is at least
 * 800dp wide. The constructor stores every value the section needs in final fields: callbacks,
 * list state and several MutableValue holders. invoke reads those fields each time it composes, so
 * the rail's counts and flags follow the current state values. The row and the box are emitted
 * with the same node sequence: open the node, set the measure policy, locals, composite key and
 * modifier, then compose the children.
 */
package app.screens;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeListSection implements functions.Function2 {
    public final String $listId;
    public final List $items;
    public final List $tags;
    public final functions.Function1 $onSelect;
    public final functions.Function1 $onPlay;
    public final functions.Function1 $onFavorite;
    public final functions.Function1 $onMore;
    public final functions.Function0 $onRefresh;
    public final functions.Function2 $onEnter;
    public final boolean $isCompact;
    public final LazyListState $listState;
    public final runtime.MutableValue $pendingRetry;
    /**
     * These four holders are read on every invoke that composes. ChannelRail receives the item
     * list's size, the count, the profile's kids flag and whether more than one selection exists.
     */
    public final runtime.MutableValue $itemsState;
    public final runtime.MutableValue $countState;
    public final runtime.MutableValue $uiState;
    public final runtime.MutableValue $selectionState;
    public final List $entries;
    public final functions.Function2 $onEntryClick;
    public final functions.Function1 $onEntryLongClick;
    public final ScreenMemo $memo;
    public final focus.FocusTarget $modifier;
    public final app.player.LivePlayer $scrollController;
    public final long $accentColor;
    /**
     * Passed only to ChannelPreview, so it has no effect when the screen is narrower than 800dp.
     */
    public final runtime.MutableValue $selectedPage;
    public final runtime.MutableValue $mapState;
    public final runtime.MutableValue $setState;
    /**
     * Used as the row's start padding and, minus the 14 spacing, as its end padding.
     */
    public final float $horizontalPadding;

    public HomeListSection(float horizontalPadding, String listId, functions.Function1 onSelect, List
                           items, List tags, functions.Function1 onPlay, functions.Function1 onFavorite,
                           functions.Function1 onMore, functions.Function0 onRefresh, functions.Function2 onEnter,
                           boolean isCompact,
                           LazyListState listState,
                           runtime.MutableValue selectedPage,
                           app.player.LivePlayer scrollController, long accentColor,
                           runtime.MutableValue pendingRetry,
                           runtime.MutableValue itemsState,
                           runtime.MutableValue countState,
                           runtime.MutableValue uiState,
                           runtime.MutableValue selectionState, List entries,
                           functions.Function2 onEntryClick, functions.Function1 onEntryLongClick, ScreenMemo
                           memo, focus.FocusTarget modifier,
                           runtime.MutableValue mapState,
                           runtime.MutableValue setState) {
        this.$horizontalPadding = horizontalPadding;
        this.$listId = listId;
        this.$onSelect = onSelect;
        this.$items = items;
        this.$tags = tags;
        this.$onPlay = onPlay;
        this.$onFavorite = onFavorite;
        this.$onMore = onMore;
        this.$onRefresh = onRefresh;
        this.$onEnter = onEnter;
        this.$isCompact = isCompact;
        this.$listState = listState;
        this.$selectedPage = selectedPage;
        this.$scrollController = scrollController;
        this.$accentColor = accentColor;
        this.$pendingRetry = pendingRetry;
        this.$itemsState = itemsState;
        this.$countState = countState;
        this.$uiState = uiState;
        this.$selectionState = selectionState;
        this.$entries = entries;
        this.$onEntryClick = onEntryClick;
        this.$onEntryLongClick = onEntryLongClick;
        this.$memo = memo;
        this.$modifier = modifier;
        this.$mapState = mapState;
        this.$setState = setState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // When the low two bits of changed equal 2 and impl.C() is true, only impl.P() runs and
        // nothing below is emitted. Any other flag value composes the whole section.
        if ((((Number) changed).intValue() & 3) == 2 && impl.C()) {
            impl.P();
        } else {
            ui.ModifierCompanion modifierRoot = ui.ModifierCompanion.INSTANCE;
            // Used both to reduce the row's end padding and as the box's corner radius, so
            // changing it moves both.
            float spacing = 14.0F;
            FillElement fillSize = androidx.compose.foundation.layout.g.c;
            float top = TvScreensKt.headerHeight;
            float padding = this.$horizontalPadding;
            // The padding arguments are horizontalPadding, headerHeight, horizontalPadding minus
            // 14, and 16. With horizontalPadding 48 the third value is 34.
            ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(fillSize, padding, top, padding - spacing, 16.0F);
            RowMeasurePolicy rowPolicy = layout.RowMeasureHelper.rowPolicy(layout.ArrangementHelper.start, ui.Alignment.rowVertical, impl, 0);
            // The values of impl.P and impl.n() are captured before the node is opened. They are
            // written into the node after the impl.O branch below.
            int rowKey = impl.P;
            runtime.LocalMap rowLocals = impl.n();
            ui.Modifier rowMaterialized = ui.ColumnHelper.materialize(rowModifier, impl);
            node.NodeCompanion.INSTANCE.getClass();
            node.NodeFactory factory = node.ComposeNodeOps.factory;
            impl.Y();
            // impl.O chooses between impl.m with the shared factory and impl.h0. The same flag
            // later forces the composite-key write.
            if (impl.O) {
                impl.m(factory);
            } else {
                impl.h0();
            }

            node.NodeSetter setMeasurePolicy = node.ComposeNodeOps.setMeasurePolicy;
            recomposer.ComposeNodeHelper.update(impl, setMeasurePolicy, rowPolicy);
            node.NodeSetter setLocalMap = node.ComposeNodeOps.setLocalMap;
            recomposer.ComposeNodeHelper.update(impl, setLocalMap, rowLocals);
            node.NodeSetter setCompositeKey = node.ComposeNodeOps.setCompositeKey;
            // The key setter runs only when impl.O is true or impl.L() returns something other
            // than rowKey. An equal stored key is not rewritten.
            if (impl.O || !internal.Intrinsics.areEqual(impl.L(), rowKey)) {
                ComposeUtils.setCompositeKey(rowKey, impl, rowKey, setCompositeKey);
            }

            node.NodeSetter setModifier = node.ComposeNodeOps.setModifier;
            recomposer.ComposeNodeHelper.update(impl, setModifier, rowMaterialized);
            impl.U(-1547317206);
            // A new SettingsPinAction over pendingRetry is built only when impl.L() returns
            // SlotMarker.EMPTY. Any other returned object is cast and used as the retry action
            // instead, even if the holder captured here differs.
            Object retryAction = impl.L();
            if (retryAction == runtime.SlotMarker.EMPTY) {
                retryAction = new SettingsPinAction(this.$pendingRetry, 27);
                impl.e0(retryAction);
            }

            functions.Function0 onRetry = (functions.Function0) retryAction;
            impl.q(false);
            // itemCount comes from the list in itemsState, while count comes separately from
            // countState. An empty list gives 0 whatever count holds.
            int itemCount = ((List) this.$itemsState.getValue()).size();
            int count = ((Number) this.$countState.getValue()).intValue();
            boolean kids = ((app.playlist.Profile) this.$uiState.getValue()).kids;
            // True only with two or more selected entries; zero or one selection gives false.
            boolean multiSelect = ((List) this.$selectionState.getValue()).size() > 1;
            boolean compact = this.$isCompact;
            // compact picks 180 instead of 214, and the result is then chained with fillWidth for
            // the rail's modifier.
            ui.Modifier railHeight = androidx.compose.foundation.layout.g.m(modifierRoot, compact ? 180 : 214);
            FillElement fillWidth = androidx.compose.foundation.layout.g.b;
            ui.Modifier railModifier = railHeight.then(fillWidth);
            String listId = this.$listId;
            // The rail receives the same listId that later forms the list key, so rail and list
            // share one id.
            TvScreensKt.ChannelRail(listId, this.$onSelect, this.$items, this.$tags, onRetry, itemCount, count, kids, multiSelect, this.$onPlay, this.$onFavorite, this.$onMore, this.$onRefresh, this.$onEnter, railModifier, this.$listState, impl, 24576, 0);
            layout.ColumnMeasureHelper.spacer(androidx.compose.foundation.layout.g.m(modifierRoot, 10), impl);
            // The box modifier chains weight 1 and fillWidth, then clips to a rounded shape of
            // radius spacing (14). It then applies a 0.7 BorderStop in ThemeColors.secondaryColor
            // with ColorSpec.DEFAULT.
            ui.Modifier boxModifier = androidx.compose.foundation.a_2.b(
                    draw.ClipHelper.clip(layout.WeightHelper.weight(1.0F).then(fillWidth), shape.DensityHelper.rounded(spacing)),
                    graphics.BorderStop.create(0.7F, ThemeColors.secondaryColor), graphics.ColorSpec.DEFAULT);
            measure.LayoutPolicy boxPolicy = androidx.compose.foundation.layout.b_2.e(ui.Alignment.boxContent, false);
            // The box repeats the row's node sequence, reusing the factory and setters fetched for
            // the row.
            int boxKey = impl.P;
            runtime.LocalMap boxLocals = impl.n();
            ui.Modifier boxMaterialized = ui.ColumnHelper.materialize(boxModifier, impl);
            impl.Y();
            if (impl.O) {
                impl.m(factory);
            } else {
                impl.h0();
            }

            recomposer.ComposeNodeHelper.update(impl, setMeasurePolicy, boxPolicy);
            recomposer.ComposeNodeHelper.update(impl, setLocalMap, boxLocals);
            if (impl.O || !internal.Intrinsics.areEqual(impl.L(), boxKey)) {
                ComposeUtils.setCompositeKey(boxKey, impl, boxKey, setCompositeKey);
            }

            recomposer.ComposeNodeHelper.update(impl, setModifier, boxMaterialized);
            Map mapValue = (Map) this.$mapState.getValue();
            Set stateSet = (Set) this.$setState.getValue();
            // The list key is built from listId, e.g. listId "sports" yields "list:sports". Two
            // sections with the same listId get the same key.
            String listKey = ComposeUtils.concat("list:", listId);
            long accentColor = this.$accentColor;
            HomeScreenKt.channelList(this.$entries, accentColor, mapValue, stateSet, this.$onEntryClick, this.$onEntryLongClick, this.$memo, listKey, this.$modifier, null, impl, 0, 512);
            // Comes right after channelList, so the width check below runs only after the box's
            // content has been composed.
            impl.q(true);
            impl.U(-1547296948);
            // The preview pane is only shown on wide screens
            if (((Configuration) impl.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp >= 800) {
                // With screenWidthDp 960 the preview uses the same accent color and compact flag
                // as the rail. At 799 or less it is not composed at all.
                TvScreensKt.ChannelPreview(this.$selectedPage, this.$scrollController, accentColor, compact, impl, 64);
            }

            impl.q(false);
            // This final q(true) follows the row's last child, just as the earlier q(true)
            // followed the box's content.
            impl.q(true);
        }

        // Unit is returned whether the section was composed or skipped.
        return base.Unit.INSTANCE;
    }
}
