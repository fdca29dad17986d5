/*
 * Fills a lazy column with one row per entry of the stored list. b casts its receiver to v.g and
 * registers list.size() items with scope.P. Along with them it supplies a key function, an
 * item-type function, and a Q.a_2 that wraps ChannelListItemContent, which carries all the
 * captured screen state each row needs.
 */
package app.guide;

import app.player.ItemTypeFn;
import app.player.SwitchFunction;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyListBuilder2 implements X3.c_2 {
    public final List $refs;
    public final long $epgRefreshKey;
    public final Map $nowPlaying;
    public final int $$changed;
    public final ScreenMemo $channelListMemo;
    public final String $layoutKey;
    public final X3.c_2 $onSelect;
    public final X3.e $logo;
    public final I.Z_2 $barredState;
    public final Set $barredKeys;

    public LazyListBuilder2(List refs, long epgRefreshKey, Map nowPlaying, int changed, ScreenMemo channelListMemo, String layoutKey, X3.c_2 onSelect, X3.e logo, I.Z_2 barredState, Set barredKeys) {
        this.$refs = refs;
        this.$epgRefreshKey = epgRefreshKey;
        this.$nowPlaying = nowPlaying;
        this.$$changed = changed;
        this.$channelListMemo = channelListMemo;
        this.$layoutKey = layoutKey;
        this.$onSelect = onSelect;
        this.$logo = logo;
        this.$barredState = barredState;
        this.$barredKeys = barredKeys;
    }

    @Override // X3.c_2
    public final Object b(Object receiver) {
        v.g scope = (v.g) receiver;
        Y3.l_2.e(scope, "$this$LazyColumn");
        // Row keys come from A.V_2 built from SwitchFunction(7) and the list, and types come from
        // ItemTypeFn(7, list); both index the same list, so their positions match the content's.
        SwitchFunction switchFunction = new SwitchFunction(7);
        List list = this.$refs;
        // The size is read once per call; an empty list registers zero items.
        int size = list.size();
        A.V_2 keys = new A.V_2(switchFunction, 19, list);
        ItemTypeFn itemTypeFn = new ItemTypeFn(7, list);
        I.Z_2 barredState = this.$barredState;
        Set barredKeys = this.$barredKeys;
        long refreshKey = this.$epgRefreshKey;
        Map nowPlaying = this.$nowPlaying;
        int changed = this.$$changed;
        ScreenMemo memo = this.$channelListMemo;
        String layoutKey = this.$layoutKey;
        X3.c_2 onSelect = this.$onSelect;
        X3.e logo = this.$logo;
        // The same list is passed twice, together with the barred state and keys, so every row
        // sees the data its keys and types were built from.
        ChannelListItemContent content = new ChannelListItemContent(list, refreshKey, nowPlaying, changed, memo, layoutKey, onSelect, logo, list, barredState, barredKeys);
        scope.P(size, keys, itemTypeFn, new Q.a_2(-1091073711, content, true));
        return K3.o_2.a;
    }
}
