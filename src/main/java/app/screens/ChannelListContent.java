/*
 * The channel step of the tile picker (ChannelPickerDialog): one lazy column entry per channel of the
 * chosen group, keyed by the channel's url key, each a ChannelRowContent4 that switches the tile to it.
 */
package app.screens;

import app.crash.CrashLambda;
import app.player.RowTypeProvider;
import java.util.List;

public final class ChannelListContent implements b4.c_2 {
    public final List channels;
    public final int tileIndex;
    public final Z.o_2 focusRequester;
    public final S.q_2 tiles;
    public final I.d0_2 pickerTile;
    public final I.Z_2 pickerState;
    public final I.d0_2 activeTile;
    public final I.d0_2 changes;

    public ChannelListContent(List channels, int tileIndex, Z.o_2 focusRequester, S.q_2 tiles, I.d0_2 pickerTile,
            I.Z_2 pickerState, I.d0_2 activeTile, I.d0_2 changes) {
        this.channels = channels;
        this.tileIndex = tileIndex;
        this.focusRequester = focusRequester;
        this.tiles = tiles;
        this.pickerTile = pickerTile;
        this.pickerState = pickerState;
        this.activeTile = activeTile;
        this.changes = changes;
    }

    @Override
    public final Object b(Object o1) {
        v.g scope = (v.g) o1;
        scope.O(channels.size(), new SwitchLambda(new CrashLambda(14), 14, channels), new RowTypeProvider(13, channels),
                new Q.a_2(-1091073711, new ChannelRowContent4(channels, tileIndex, focusRequester, tiles, pickerTile,
                        pickerState, activeTile, changes), true));
        return N3.p_2.a;
    }
}
