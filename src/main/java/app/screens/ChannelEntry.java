/*
 * Holder with final fields that pairs a Channel with a Program, an item list and a hidden flag.
 * Only the channel is passed to c4.k_2.e before being stored.
 */
package app.screens;

import app.playlist.Channel;
import app.playlist.Program;

import java.util.ArrayList;

public final class ChannelEntry {
    public final ArrayList items;
    public final boolean hidden;
    public final Channel channel;
    public final Program channelType;

    public ChannelEntry(Channel channel, Program program, String str,
                        ArrayList items, boolean z_2) {
        c4.k_2.e(channel, "channel");
        this.channel = channel;
        this.items = items;
        this.hidden = z_2;
        this.channelType = program;
    }
}
