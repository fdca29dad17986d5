/*
 * Restart of GuideScreenKt.ChannelList: runs the status effect host again with the values it was
 * composed with.
 */
package screens;

import androidx.compose.runtime.ComposerImpl;
import app.playlist.ListState;
import com.alsavia.tytv.ui.GuideScreenKt;
import java.util.List;
import java.util.Map;

public final class ChannelListLambda implements kotlin.jvm.functions.Function2 {
    public final List channels;
    public final boolean channelsEmpty;
    public final Map epg;
    public final int programmeCount;
    public final boolean guideReady;
    public final ListState status;
    /**
     * windowStart and windowEnd are the values from the last composition. The restart does not
     * recompute them, so the list redraws the same window until its caller composes it again with
     * new ones.
     */
    public final long windowStart;
    public final long windowEnd;
    /**
     * These are the caller's changed flags. They are forwarded with bit 1 set.
     */
    public final int changed;

    public ChannelListLambda(List channels, boolean channelsEmpty, Map epg, int programmeCount, boolean guideReady,
            ListState status, long windowStart, long windowEnd, int changed) {
        this.channels = channels;
        this.channelsEmpty = channelsEmpty;
        this.epg = epg;
        this.programmeCount = programmeCount;
        this.guideReady = guideReady;
        this.status = status;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The argument order must match ChannelList exactly. channelsEmpty and guideReady are both
        // booleans, and windowStart and windowEnd are both longs, so a swap in either pair would
        // compile without complaint.
        GuideScreenKt.ChannelList(channels, channelsEmpty, epg, programmeCount, guideReady, status, windowStart, windowEnd,
                (ComposerImpl) composer, I.d_2.f0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
