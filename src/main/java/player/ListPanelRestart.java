/*
 * Restart of GuideScreenKt.ChannelPreview: shows the preview again for the same channels,
 * selection and player.
 */
package player;

import androidx.compose.runtime.ComposerImpl;
import app.player.LivePlayer;
import com.alsavia.tytv.ui.GuideScreenKt;
import java.util.List;

public final class ListPanelRestart implements kotlin.jvm.functions.Function2 {
    public final List channels;
    /**
     * The state object itself is stored, not its number, so the restarted preview reads whatever
     * index the state holds at that moment.
     */
    public final I.d0_2 selectedIndex;
    public final LivePlayer player;
    public final int changed;
    public final int kind;

    public ListPanelRestart(List channels, I.d0_2 selectedIndex, LivePlayer player, int changed, int kind) {
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.player = player;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 turns an even flag value into the next odd one, for example 2 becomes 3, and
        // leaves odd values as they are.
        GuideScreenKt.ChannelPreview(channels, selectedIndex, player, (ComposerImpl) composer, I.d_2.f0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
