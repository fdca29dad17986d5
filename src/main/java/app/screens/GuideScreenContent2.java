/*
 * Replays a GuideScreenKt.ProgrammeTimeline call with the twenty values captured at construction
 * and the ComposerImpl passed to invoke. The constructor, the fields and the call keep the
 * timeline's argument order, so a new timeline parameter has to be threaded through all three.
 * changedFlags is sent as f0(changedFlags | 1), and defaultFlags is sent as f0(defaultFlags).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.ScreenMemo;

import app.playlist.Channel;
import app.playlist.ListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class GuideScreenContent2 implements Function2 {
    public final Channel channel;
    public final List programs;
    public final long startMillis;
    public final long endMillis;
    public final long nowMillis;
    /**
     * The time values are stored exactly as given. Nothing here checks that startMillis comes
     * before endMillis or that slotMillis is positive.
     */
    public final long slotMillis;
    public final boolean expanded;
    public final int focusedIndex;
    public final ListState listState;
    public final boolean active;
    public final ScreenMemo memo;
    public final String focusKey;
    public final float rowHeight;
    public final Set selectedKeys;
    public final Function1 onChannelClick;
    public final Function1 onProgramClick;
    public final Function1 onFocus;
    public final Function1 onKey;
    public final int changedFlags;
    public final int defaultFlags;

    public GuideScreenContent2(Channel channel, List programs, long startMillis, long endMillis, long nowMillis, long slotMillis, boolean expanded, int focusedIndex, ListState listState, boolean active, ScreenMemo screenMemo, String focusKey, float rowHeight, Set selectedKeys, Function1 onChannelClick, Function1 onProgramClick, Function1 onFocus, Function1 onKey, int changedFlags, int defaultFlags) {
        this.channel = channel;
        this.programs = programs;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.nowMillis = nowMillis;
        this.slotMillis = slotMillis;
        this.expanded = expanded;
        this.focusedIndex = focusedIndex;
        this.listState = listState;
        this.active = active;
        this.memo = screenMemo;
        this.focusKey = focusKey;
        this.rowHeight = rowHeight;
        this.selectedKeys = selectedKeys;
        this.onChannelClick = onChannelClick;
        this.onProgramClick = onProgramClick;
        this.onFocus = onFocus;
        this.onKey = onKey;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // Unlike ThemeItemContent, the default flags here also pass through f0 rather than going
        // to the call unchanged.
        GuideScreenKt.ProgrammeTimeline(this.channel, this.programs, this.startMillis, this.endMillis, this.nowMillis, this.slotMillis, this.expanded, this.focusedIndex, this.listState, this.active, this.memo, this.focusKey, this.rowHeight, this.selectedKeys, b4.c_2.of(this.onChannelClick), b4.c_2.of(this.onProgramClick), b4.c_2.of(this.onFocus), b4.c_2.of(this.onKey), composerImpl, I.d_2.f0(this.changedFlags | 1), I.d_2.f0(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
