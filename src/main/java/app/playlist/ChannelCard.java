/*
 * Bundles a channel with its program, a live flag, a display title and backup channels, all
 * required non-null. channelKey gives a string identity per channel and program start. Equality,
 * hashing and toString cover all five fields.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelCard {
    public final List<Channel> backups;
    public final Channel channel;
    public final boolean live;
    public final Program program;
    public final String title;

    public ChannelCard(Channel channel, Program program, boolean live, String title, List<Channel> backups) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(backups, "backups");
        this.channel = channel;
        this.program = program;
        this.live = live;
        this.title = title;
        this.backups = backups;
    }

    /**
     * Joins the channel's url key and the program start with '@', for example "key@1700000000".
     * The same channel therefore gets a distinct key for each program slot.
     */
    public final String channelKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.channel.getUrlKey());
        sb.append('@');
        sb.append(this.program.start);
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCard)) {
            return false;
        }
        ChannelCard channelCard = (ChannelCard) obj;
        // Compares every field, including the whole backups list in order.
        return Intrinsics.areEqual(this.channel, channelCard.channel) && Intrinsics.areEqual(this.program, channelCard.program) && this.live == channelCard.live && Intrinsics.areEqual(this.title, channelCard.title) && Intrinsics.areEqual(this.backups, channelCard.backups);
    }

    @Override
    public int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        // Folds channel, program, live, title and backups in the same order equals compares them.
        int hash = PrefsWriter.hashString(ComposeUtils.hashBoolean((this.program.hashCode() + hashCode) * 31, 31, this.live), 31, this.title);
        return this.backups.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "Card(channel=" + this.channel + ", program=" + this.program + ", live=" + this.live + ", title=" + this.title + ", backups=" + this.backups + ")";
    }
}
