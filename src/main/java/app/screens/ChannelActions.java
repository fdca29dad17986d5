/*
 * File-level helpers of the channel screens: the index steps their actions take; the heading of a
 * programme on air.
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

    /** The heading of a programme on air in its dialog: the title its channel tile shows. */
    public static final String labelFor(app.playlist.Channel channel, app.playlist.Program programme) {
        return programTitle(channel, programme);
    }

    /** Moves the index that state holds by delta (-1 steps back). */
    public static final void shiftIndex(int delta, I.d0_2 state) {
        state.k(state.j() + delta);
    }

    /** The multiview tile that is selected. */
    public static final void setSelectedIndex(int index, I.d0_2 selected) {
        selected.k(index);
    }

    /** The multiview tile whose menu shows; -1 for none. */
    public static final void publish(int index, I.d0_2 menu) {
        menu.k(index);
    }

    /** The multiview tile that gets the keys back when no dialog shows; -1 for none. */
    public static final void setFocusIndex(int index, I.d0_2 focused) {
        focused.k(index);
    }

    /**
     * The picture height a multi-view tile asks for (MultiViewTile's height): 720 while one tile
     * shows, 540 for two, 360 for a grid of three or more (count tiles).
     */
    public static final int tileSlot(I.d0_2 count, I.d0_2 active, int index) {
        int shown = Math.max(1, count.j());
        return shown == 1 ? 720 : shown == 2 ? 540 : 360;
    }

    /**
     * After the tile list or the selected tile changed: the tile count follows the list (at least 1),
     * the selection stays on a tile, and only the selected tile is heard.
     */
    public static final void clampTiles(java.util.List tiles, I.d0_2 count, I.d0_2 selected) {
        count.k(Math.max(1, Math.min(count.j(), tiles.size())));
        selected.k(Math.max(0, Math.min(selected.j(), tiles.size() - 1)));
        for (int i = 0; i < tiles.size(); i++) {
            ((MultiViewTile) tiles.get(i)).exoPlayer.g0(i == selected.j() ? 1.0f : 0.0f);
        }
    }

    /** The first maxWords words of text, with an ellipsis when words were left out. */
    public static final String abbreviate(int maxWords, String text) {
        String[] words = text.trim().split("\\s+");
        if (words.length <= maxWords) return text.trim();
        return String.join(" ", java.util.Arrays.copyOf(words, maxWords)) + "\u2026";
    }

    /** A playlist in the picker: whether it is in the set, its name, its kind and its badges; a click toggles it. */
    public static final void playlistRow(boolean selected, String name, String kind, java.util.List badges, U.o_2 modifier,
            b4.a_2 onClick, androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.W(-1290463513);
        StringBuilder text = new StringBuilder(selected ? "\u2611 " : "\u2610 ").append(name).append(" \u00b7 ").append(kind);
        for (Object badge : badges) {
            if (badge != null) text.append(" \u00b7 ").append(badge);
        }
        U.Ui.leaf(composer, "Row", androidx.compose.foundation.a_2.e(modifier, null, onClick, null), text.toString());
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                playlistRow(selected, name, kind, badges, modifier, onClick, (androidx.compose.runtime.ComposerImpl) c,
                        I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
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

    /**
     * The record card of a programme's details on channel: OK runs onClick. Defaults: bit 1
     * modifier, bit 3 enabled (true); a disabled card takes no click.
     */
    public static final void channelButton(app.playlist.Channel channel, U.o_2 modifier, app.playlist.Program programme,
            boolean enabled, b4.a_2 onClick, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(-1478500804);
        U.o_2 base = (defaults & 2) != 0 || modifier == null ? U.l_2.a : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        U.Ui.leaf(composer, "Card", on ? androidx.compose.foundation.a_2.e(base, null, onClick, null) : base, "\u25cf Record");
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                channelButton(channel, modifier, programme, enabled, onClick, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The QR code of text as a size x size bitmap, as ScreenActions.loadThumbnail makes it. */
    public static final b0.f_2 resolveTitle(int size, String text) {
        return ScreenActions.loadThumbnail(size, text);
    }
}
