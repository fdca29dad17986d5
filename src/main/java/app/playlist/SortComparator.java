/*
 * Orders ChannelCards by a key that keyFn computes from each card's channel; kind 0 casts the key
 * to Integer and any other kind casts it to Comparable.
 */
package app.playlist;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final b4.Function1 keyFn;
    public final int kind;

    public SortComparator(int kind, b4.Function1 function1) {
        this.kind = kind;
        this.keyFn = function1;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Channel channelChannel = ((ChannelCard) obj2).channel;
                b4.Function1 function1 = this.keyFn;
                // The key of obj2 is passed first and the key of obj second. A key of the wrong
                // type fails its cast with ClassCastException.
                return a.Comparisons.k((Integer) function1.invoke(channelChannel), (Integer) function1.invoke(((ChannelCard) obj).channel));
            default:
                Channel channelChannel2 = ((ChannelCard) obj2).channel;
                b4.Function1 function12 = this.keyFn;
                return a.Comparisons.k((Comparable) function12.invoke(channelChannel2), (Comparable) function12.invoke(((ChannelCard) obj).channel));
        }
    }
}
