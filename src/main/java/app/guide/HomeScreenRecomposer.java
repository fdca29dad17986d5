/*
 * Keeps every argument of one HomeScreenKt.ChannelList call so invoke can run it again with a new
 * ComposerImpl. Both variant branches make the same call with the stored groups, refresh key,
 * now-playing map, barred keys, logo, select callback, memo and layout key. The changed value is
 * ORed with 1 and passed through I.d_2.f0.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeScreenRecomposer implements X3.e {
    public final int variant;
    public final int $$changed;
    public final Map $nowPlaying;
    public final Set $barredKeys;
    public final ScreenMemo $channelListMemo;
    public final long $epgRefreshKey;
    public final String $layoutKey;
    public final X3.e $logo;
    public final X3.c_2 $onSelect;
    public final List $groups;

    /**
     * Fields are set once here and never changed, so each repeat uses the values from the call
     * being repeated.
     */
    public HomeScreenRecomposer(List groups, long epgRefreshKey, Map nowPlaying, Set barredKeys, X3.e logo, X3.c_2 onSelect, ScreenMemo channelListMemo, String layoutKey, int changed, int variant) {
        this.variant = variant;
        this.$groups = groups;
        this.$epgRefreshKey = epgRefreshKey;
        this.$nowPlaying = nowPlaying;
        this.$barredKeys = barredKeys;
        this.$logo = logo;
        this.$onSelect = onSelect;
        this.$channelListMemo = channelListMemo;
        this.$layoutKey = layoutKey;
        this.$$changed = changed;
    }

    @Override // X3.e
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ((Number) changedFlags).intValue();
                // With changed 0, the value given to I.d_2.f0 is 1.
                int flags = I.d_2.f0(this.$$changed | 1);
                HomeScreenKt.ChannelList(this.$groups, this.$epgRefreshKey, this.$nowPlaying, this.$barredKeys, this.$logo, this.$onSelect, this.$channelListMemo, this.$layoutKey, composerImpl, flags);
                return K3.o_2.a;
            default:
                ComposerImpl defaultComposer = (ComposerImpl) composer;
                ((Number) changedFlags).intValue();
                int defaultFlags = I.d_2.f0(this.$$changed | 1);
                HomeScreenKt.ChannelList(this.$groups, this.$epgRefreshKey, this.$nowPlaying, this.$barredKeys, this.$logo, this.$onSelect, this.$channelListMemo, this.$layoutKey, defaultComposer, defaultFlags);
                return K3.o_2.a;
        }
    }
}
