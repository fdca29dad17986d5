/*
 * Restart of GuideScreenKt.GuideScreen: composes the whole guide again with its group key,
 * callbacks and player.
 */
package player;

import androidx.compose.runtime.ComposerImpl;
import app.player.LivePlayer;
import com.alsavia.tytv.ui.GuideScreenKt;

public final class GuideScreenRestart implements kotlin.jvm.functions.Function2 {
    public final String groupKey;
    public final b4.e onPlay;
    public final b4.a_2 onBack;
    public final b4.e onSelectChannel;
    public final LivePlayer player;
    /**
     * These are the caller's changed flags. They are kept as given and gain bit 1 only on the way
     * into GuideScreen.
     */
    public final int changed;
    public final int kind;

    public GuideScreenRestart(String groupKey, b4.e onPlay, b4.a_2 onBack, b4.e onSelectChannel, LivePlayer player,
            int changed, int kind) {
        this.groupKey = groupKey;
        this.onPlay = onPlay;
        this.onBack = onBack;
        this.onSelectChannel = onSelectChannel;
        this.player = player;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments keep GuideScreen's order. onPlay and onSelectChannel have the same type,
        // so swapping them would still compile. For the flags, a captured 4 is forwarded as 5, and
        // a 5 stays 5.
        GuideScreenKt.GuideScreen(groupKey, onPlay, onBack, onSelectChannel, player, (ComposerImpl) composer,
                I.d_2.f0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
