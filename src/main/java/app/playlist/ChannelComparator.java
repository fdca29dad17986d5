/*
 * The orders of SportsNamesStore.buildGuide, one class with the kind choosing the body. Kind 4
 * puts the channels of the playlist that captured names first, keeping the list's order
 * otherwise. Kinds 5 and 6 break the ties of the comparator that captured holds, on the
 * (row index, SportsEntry) pairs of a sport's bucket: kind 5 by the start of the entry's
 * programme (entries without one last), kind 6 by the row index, so equal entries keep the
 * channels' order.
 */
package app.playlist;

import java.util.Comparator;

public final class ChannelComparator implements Comparator {
    public final int kind;
    public final Object captured;

    public ChannelComparator(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final int compare(Object left, Object right) {
        if (this.kind == 4) {
            String playlistId = (String) this.captured;
            return Integer.compare(playlistId.equals(((Channel) left).playlistId) ? 0 : 1, playlistId.equals(((Channel) right).playlistId) ? 0 : 1);
        }
        int result = ((Comparator) this.captured).compare(left, right);
        if (result != 0) {
            return result;
        }
        N3.h_2 a = (N3.h_2) left;
        N3.h_2 b = (N3.h_2) right;
        if (this.kind == 5) {
            Program first = ((SportsEntry) a.k).program;
            Program second = ((SportsEntry) b.k).program;
            return Long.compare(first != null ? first.start : Long.MAX_VALUE, second != null ? second.start : Long.MAX_VALUE);
        }
        return Integer.compare((Integer) a.j, (Integer) b.j);
    }
}
