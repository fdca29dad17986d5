/*
 * Composable lambda that captures every argument of GuideScreenKt.ChannelList and passes them on
 * unchanged when the composer invokes it. This lets the guide's channel list be drawn again with
 * the same inputs.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;

import app.playlist.ListState;

import java.util.List;
import java.util.Map;

public final class GuideScreenComposable implements b4.e {

    /**
     * The reference is stored and handed to ChannelList as is, so any later change to this list
     * shows up on the next call.
     */
    public final List channels;

    public final boolean showProgress;

    public final Map programmes;

    public final int selectedIndex;

    public final boolean focusEnabled;

    public final ListState listState;

    public final long windowStart;

    public final long windowEnd;

    public final int changed;

    /**
     * The last int becomes the change mask; its low bit is set before I.d_2.f0 processes it.
     */
    public GuideScreenComposable(List channels, boolean showProgress, Map programmes, int selectedIndex, boolean focusEnabled, ListState listState, long j_2, long windowEnd, int changed) {
        this.channels = channels;
        this.showProgress = showProgress;
        this.programmes = programmes;
        this.selectedIndex = selectedIndex;
        this.focusEnabled = focusEnabled;
        this.listState = listState;
        this.windowStart = j_2;
        this.windowEnd = windowEnd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int updated = I.d_2.f0(this.changed | 1);
        GuideScreenKt.ChannelList(this.channels, this.showProgress, this.programmes, this.selectedIndex, this.focusEnabled, this.listState, this.windowStart, this.windowEnd, composerImpl, updated);
        return N3.p_2.a;
    }
}
