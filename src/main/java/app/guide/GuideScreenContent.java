/*
 * Holds every argument of one GuideScreenKt.ChannelRow call and replays that call when invoked,
 * casting the first argument to ComposerImpl; the second argument is never read. Before the call,
 * flags gets its low bit set, and then flags and changedFlags each pass through I.d_2.f0. All
 * other fields are passed through unchanged, and K3.o_2.a is returned.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class GuideScreenContent implements X3.e {
    public final Channel guide;
    public final X3.c_2 headerSlot;
    public final List channels;
    public final int changedFlags;
    public final X3.c_2 bodySlot;
    public final X3.c_2 footerSlot;
    public final int flags;
    public final ScreenMemo memo;
    public final long nowMs;
    public final boolean previewsEnabled;
    public final long windowStart;
    public final long windowEnd;
    public final int selectedIndex;
    public final long playhead;
    public final String title;
    public final float scale;

    /**
     * Parameters follow the ChannelRow argument order, not the field declaration order. The two
     * flag ints come last, flags before changedFlags; swapping them would set the low bit on the
     * wrong value.
     */
    public GuideScreenContent(Channel guide, List channels, long nowMs, long windowStart, long windowEnd, long playhead, boolean previewsEnabled, int selectedIndex, ScreenMemo memo, String title, float scale, X3.c_2 headerSlot, X3.c_2 bodySlot, X3.c_2 footerSlot, int flags, int changedFlags) {
        this.guide = guide;
        this.channels = channels;
        this.nowMs = nowMs;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.playhead = playhead;
        this.previewsEnabled = previewsEnabled;
        this.selectedIndex = selectedIndex;
        this.memo = memo;
        this.title = title;
        this.scale = scale;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // For example, flags 0 becomes 1 and flags 6 becomes 7 before f0; odd values are left as
        // they are by the | 1.
        int updatedFlags = I.d_2.f0(this.flags | 1);
        int updatedChangedFlags = I.d_2.f0(this.changedFlags);
        GuideScreenKt.ChannelRow(this.guide, this.channels, this.nowMs, this.windowStart, this.windowEnd, this.playhead, this.previewsEnabled, this.selectedIndex, this.memo, this.title, this.scale, this.headerSlot, this.bodySlot, this.footerSlot, composerImpl, updatedFlags, updatedChangedFlags);
        return K3.o_2.a;
    }
}
