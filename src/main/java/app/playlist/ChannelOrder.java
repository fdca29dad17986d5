/*
 * Orders channels by whether they belong to the same playlist as a reference channel, with
 * favoritesFirst choosing whether those go first or last. Channels of equal rank compare as 0, so
 * a stable sort keeps their existing order.
 */
package app.playlist;

import app.common.CallHandle;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ChannelOrder implements Comparator {
    public final Channel channel;
    public final boolean favoritesFirst;

    public ChannelOrder(Channel channel, boolean favoritesFirst) {
        this.channel = channel;
        this.favoritesFirst = favoritesFirst;
    }

    // channels of the reference channel's playlist sort first when favoritesFirst is set, otherwise last
    @Override
    public final int compare(Object obj, Object obj2) {
        boolean first = this.favoritesFirst;
        boolean firstMatches = Intrinsics.areEqual(((Channel) obj).playlistId, this.channel.playlistId);
        boolean secondMatches = Intrinsics.areEqual(((Channel) obj2).playlistId, this.channel.playlistId);
        // With favoritesFirst true, a matching channel ranks 0 and a non-matching one ranks 1, so
        // the match sorts first; with it false, the ranks swap.
        Integer firstRank = Integer.valueOf((first && firstMatches) || (!first && !firstMatches) ? 0 : 1);
        Integer secondRank = Integer.valueOf((first && secondMatches) || (!first && !secondMatches) ? 0 : 1);
        return CallHandle.compareValues(firstRank, secondRank);
    }
}
