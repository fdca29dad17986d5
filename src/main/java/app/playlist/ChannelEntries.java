/*
 * Pairs a non-null channel with an untyped list of entries, stored exactly as passed.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelEntries {
    public final Channel channel;
    public final List entries;

    public ChannelEntries(Channel channel, List entries) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.entries = entries;
    }
}
