/*
 * Deferred call to PlayerScreen.TimedChannelCard. It keeps the channel, index, position, flags,
 * visibility, enabled state, modifier and callback of one call. Each invoke repeats that call with
 * the ComposerImpl passed in, and returns Unit.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;
import app.playlist.Channel;
import b4.Function0;
import b4.Function2;
import recomposer.ComposeNodeHelper;
import N3.Unit;
import U.Modifier;

public final class PlayerControlsContent implements Function2 {
    public final Channel source;
    public final int index;
    public final long position;
    public final int flags;
    public final boolean showControls;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onAction;
    public final int flags2;

    public PlayerControlsContent(Channel channel, int index, long position, int flags, boolean showControls, boolean enabled, Modifier modifier, Function0 function0, int flags2) {
        this.source = channel;
        this.index = index;
        this.position = position;
        this.flags = flags;
        this.showControls = showControls;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = function0;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // flags2 gets its lowest bit set and is normalised by
        // ComposeNodeHelper.updateChangedFlags. flags is passed on unchanged as an ordinary
        // argument.
        int changed = ComposeNodeHelper.updateChangedFlags(this.flags2 | 1);
        PlayerScreen.TimedChannelCard(this.source, this.index, this.position, this.flags, this.showControls, this.enabled, this.modifier, this.onAction, (ComposerImpl) obj, changed);
        return Unit.INSTANCE;
    }
}
