/*
 * Restart of GuideScreenKt.ChannelInfoPanel, registered both when the panel returns early with no
 * selected channel (kind 0) and after the full header (kind 1); either way the panel runs again.
 */
package screens;

import androidx.compose.runtime.ComposerImpl;
import app.playlist.ListState;
import com.alsavia.tytv.ui.GuideScreenKt;
import java.util.List;
import java.util.Map;

public final class ChannelInfoRestart implements kotlin.jvm.functions.Function2 {
    public final List channels;
    public final I.d0_2 selectedIndex;
    public final I.Z_2 focusedEntry;
    public final long now;
    public final Map epg;
    public final ListState status;
    public final int changed;
    public final int kind;

    public ChannelInfoRestart(List channels, I.d0_2 selectedIndex, I.Z_2 focusedEntry, long now, Map epg, ListState status,
            int changed, int kind) {
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.focusedEntry = focusedEntry;
        this.now = now;
        this.epg = epg;
        this.status = status;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        GuideScreenKt.ChannelInfoPanel(channels, selectedIndex, focusedEntry, now, epg, status, (ComposerImpl) composer,
                I.d_2.f0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
