/*
 * File-level helpers of the channel screens: the index steps their actions take.
 */
package app.screens;

public final class ChannelActions {
    /** Set when a multi-view tile's effect is disposed. */
    public static volatile boolean disposed;

    private ChannelActions() {
    }

    /** The title a channel tile shows for the programme on now. */
    public static final String programTitle(app.playlist.Channel channel, app.playlist.Program program) {
        return program.title == null ? "" : program.title.trim();
    }

    /** Moves the index that state holds by delta (-1 steps back). */
    public static final void shiftIndex(int delta, I.d0_2 state) {
        state.k(state.j() + delta);
    }

    /** A multi-view tile: the channel the player shows, marked when it is the selected one. Defaults: bit 2 modifier. */
    public static final void ChannelTile(app.player.LivePlayer player, app.playlist.Channel channel, U.o_2 modifier,
            app.playlist.Channel selected, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(1730717349);
        U.o_2 tile = (defaults & 4) != 0 || modifier == null ? U.l_2.a : modifier;
        if (channel.equals(selected)) {
            tile = U.Handler.add(tile, "selected", node -> node.semantics.add("selected"));
        }
        U.Ui.leaf(composer, "Tile", tile, channel.name);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ChannelTile(player, channel, modifier, selected, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The QR code of text as a size x size bitmap, as ScreenActions.loadThumbnail makes it. */
    public static final b0.f_2 resolveTitle(int size, String text) {
        return ScreenActions.loadThumbnail(size, text);
    }
}
