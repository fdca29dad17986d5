/*
 * Supplies the body of a LazyColumn for the Live TV screen (the receiver is checked under that
 * name): it hands a fixed run of composable blocks to v.g.N, adds an empty-state block when there
 * are no channels, and finally gives the channel list to O for one entry per channel. Every input
 * comes from the constructor and is only read, so a new instance is needed whenever any input
 * changes. The title, subtitle, focus object, memo and select callback are shared by the header
 * blocks and the per-channel block, while $sections and $selectedState reach only the per-channel
 * block.
 */
package app.screens;

import app.player.IconResId;
import app.playlist.Failure;
import app.playlist.ItemKind;
import b4.Function1;
import c4.Intrinsics;
import com.alsavia.tytv.ui.ScreenMemo;
import java.util.List;
import N3.Unit;

public final class LiveTvContent implements Function1 {
    public final List $channels;
    public final Failure $emptyState;
    public final List $dvrChannels;
    public final List $guideChannels;
    public final Z.o_2 $navigator;
    public final Function1 $onSelect;
    public final ItemKind $profile;
    public final I.Z_2 $selectedState;
    public final List $sections;
    public final boolean $showEmptyHint;
    public final String $subtitle;
    public final String $title;
    public final ScreenMemo $memo;

    public LiveTvContent(List channels, ItemKind itemKind, String str, String str2, Z.o_2 focusRequester, ScreenMemo screenMemo, Function1 function1, List list, List list2, boolean showEmptyHint, Failure failure, List sections, I.Z_2 selectedState) {
        this.$channels = channels;
        this.$profile = itemKind;
        this.$title = str;
        this.$subtitle = str2;
        this.$navigator = focusRequester;
        this.$memo = screenMemo;
        this.$onSelect = function1;
        this.$guideChannels = list;
        this.$dvrChannels = list2;
        this.$showEmptyHint = showEmptyHint;
        this.$emptyState = failure;
        this.$sections = sections;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        v.g lazyListScope = (v.g) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        String str = this.$subtitle;
        ScreenMemo screenMemo = this.$memo;
        Z.o_2 focusRequester = this.$navigator;
        Function1 function1 = this.$onSelect;
        v.g.N(lazyListScope, null, null, new Q.a_2(-1284668299, new IconResId(9, this.$profile), true), 3);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(1798926558, new ComposeBlockLambda(this.$title, this.$subtitle, this.$navigator, this.$memo, this.$onSelect), true), 1);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-1157548483, new HomeRowItem(str, this.$guideChannels, focusRequester, screenMemo, b4.c_2.of(function1), 0), true), 1);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(180943772, new HomeRowItem(str, this.$dvrChannels, focusRequester, screenMemo, b4.c_2.of(function1), 1), true), 1);
        v.g.N(lazyListScope, null, null, ComposeLambdas.fixedItemContent, 3);
        // With an empty channel list the empty-state block is inserted, but O below is still
        // called, with a count of zero.
        if (this.$channels.isEmpty()) {
            v.g.N(lazyListScope, null, null, new Q.a_2(484034618, new ScreenContent4(2, this.$emptyState, this.$profile, this.$memo, this.$showEmptyHint), true), 3);
        }
        List list = this.$channels;
        // The size, key mapper, type selector and content block all read this same list instance,
        // so the indexes they receive match the size passed here only while the list stays
        // unchanged.
        lazyListScope.O(list.size(), new SwitchLambda(new IndexedKeyMapper(9), 22, list), new ItemTypeSelector(8, list), new Q.a_2(-1091073711, new ItemListContent2(this.$channels, this.$subtitle, this.$navigator, this.$profile, this.$sections, this.$memo, b4.c_2.of(this.$onSelect), this.$selectedState), true));
        return Unit.INSTANCE;
    }
}
