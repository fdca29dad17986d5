/*
 * One Comparator class serves many sort orders: mode picks a branch, and inner holds what that
 * branch needs. That is a reference Channel, a set of followed team keys, or another comparator
 * consulted first. Orders are built by nesting. For example, a mode-1 instance inside mode 2
 * inside mode 3 sorts followed games first, then by state, then by start time. compareValues on
 * Booleans places false before true, which is how modes 0 and 1 push items back or forward.
 */
package app.epg;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import core.ListItem;
import core.Pair2;
import input.KeyEventUtils;
import java.util.Comparator;
import java.util.Set;
import runtime.Intrinsics;

/**
 * Comparator whose ordering is chosen by {@code mode}; most modes break ties of the
 * comparator held in {@code inner}.
 */
public final class SortComparator2 implements Comparator {
    /**
     * Modes 0 to 10 have branches, and any other value falls to the default branch.
     */
    public final int mode;
    /**
     * Its runtime type must match the mode's cast, otherwise compare throws ClassCastException.
     */
    public final Object inner;

    public SortComparator2(int i, Object obj) {
        this.mode = i;
        this.inner = obj;
    }

    /**
     * Builds mode 10: the given comparator first, with ties settled on the SemanticsNode c values.
     */
    public SortComparator2(Comparator comparator) {
        this(10, comparator);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Channels from the reference channel's playlist sort after the others
                Channel channel = (Channel) this.inner;
                return KeyEventUtils.compareValues(Boolean.valueOf(Intrinsics.areEqual(((Channel) obj).playlistId, channel.playlistId)), Boolean.valueOf(Intrinsics.areEqual(((Channel) obj2).playlistId, channel.playlistId)));
            case 1: {
                // Games involving one of the followed team keys sort first
                Set set = (Set) this.inner;
                // The arguments are swapped in the final compareValues so that true sorts first.
                // If the first game is followed and the second is not, compareValues(false, true)
                // is negative and the first game comes earlier. An empty set makes all games
                // equal.
                Game game = (Game) obj2;
                boolean secondFollowed = false;
                for (Object key : set) {
                    if (game.involvesTeam((String) key)) {
                        secondFollowed = true;
                        break;
                    }
                }
                Game game1 = (Game) obj;
                boolean firstFollowed = false;
                for (Object key : set) {
                    if (game1.involvesTeam((String) key)) {
                        firstFollowed = true;
                        break;
                    }
                }
                return KeyEventUtils.compareValues(Boolean.valueOf(secondFollowed), Boolean.valueOf(firstFollowed));
            }
            case 2:
                // Inner must be another SortComparator2. Ranks are "in" 0, "pre" 1, and anything
                // else (including "post" and null) 2.
                int compare = ((SortComparator2) this.inner).compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                // In-progress games first, then scheduled ones, then the rest
                Game game2 = (Game) obj;
                return KeyEventUtils.compareValues(Intrinsics.areEqual(game2.state, "in") ? 0 : Intrinsics.areEqual(game2.state, "pre") ? 1 : 2, Intrinsics.areEqual(((Game) obj2).state, "in") ? 0 : Intrinsics.areEqual(((Game) obj2).state, "pre") ? 1 : 2);
            case 3:
                int compare2 = ((SortComparator2) this.inner).compare(obj, obj2);
                if (compare2 != 0) {
                    return compare2;
                }
                // Finished games by latest start first, others by earliest start first
                Game game3 = (Game) obj;
                // Finished games at 100 and 200 get keys -100 and -200, so 200 comes first. When
                // start times are positive, finished games also precede unfinished ones on a tie.
                Long valueOf2 = Intrinsics.areEqual(game3.state, "post") ? -game3.start : Long.valueOf(game3.start);
                Game game4 = (Game) obj2;
                return KeyEventUtils.compareValues(valueOf2, Intrinsics.areEqual(game4.state, "post") ? -game4.start : Long.valueOf(game4.start));
            case 4: {
                // Elements are Pair2 values whose second is a SportsEvent, and inner is a
                // SortComparator. Events that are neither live nor upcoming, or that have no
                // timing, get key 0, so they sort ahead of any positive time.
                int compare10 = ((SortComparator) this.inner).compare(obj, obj2);
                if (compare10 != 0) {
                    return compare10;
                }
                // Live events compare by their live time, upcoming ones by their upcoming time
                SportsEvent event = (SportsEvent) ((Pair2) obj).second;
                Comparable key;
                if (event.status == EventStatus.LIVE) {
                    key = event.timing != null ? event.timing.liveTime : 0L;
                } else if (event.status != EventStatus.UPCOMING) {
                    key = 0L;
                } else {
                    key = event.timing != null ? event.timing.upcomingTime : 0L;
                }
                SportsEvent event2 = (SportsEvent) ((Pair2) obj2).second;
                Comparable key2;
                if (event2.status == EventStatus.LIVE) {
                    key2 = event2.timing != null ? event2.timing.liveTime : 0L;
                } else if (event2.status != EventStatus.UPCOMING) {
                    key2 = 0L;
                } else {
                    key2 = event2.timing != null ? event2.timing.upcomingTime : 0L;
                }
                return KeyEventUtils.compareValues(key, key2);
            }
            case 5:
                // After the inner SortComparator2, ties fall to the Pair2 first components, which
                // must be Comparable.
                int compare3 = ((SortComparator2) this.inner).compare(obj, obj2);
                if (compare3 != 0) {
                    return compare3;
                }
                Pair2 pair2 = (Pair2) obj;
                Pair2 pair22 = (Pair2) obj2;
                return KeyEventUtils.compareValues((Comparable) pair2.first, (Comparable) pair22.first);
            case 6:
                // Ties left by the inner SortComparator are ordered by SportsItem league.
                int compare4 = ((SortComparator) this.inner).compare(obj, obj2);
                if (compare4 != 0) {
                    return compare4;
                }
                return KeyEventUtils.compareValues(((SportsItem) obj).league, ((SportsItem) obj2).league);
            case 7:
                // Same tie-break as mode 6: SportsItem league after the inner SortComparator.
                int compare5 = ((SortComparator) this.inner).compare(obj, obj2);
                if (compare5 != 0) {
                    return compare5;
                }
                return KeyEventUtils.compareValues(((SportsItem) obj).league, ((SportsItem) obj2).league);
            case 8:
                // Episodes tied by the inner SortComparator are ordered by episode number
                // ascending.
                int compare6 = ((SortComparator) this.inner).compare(obj, obj2);
                if (compare6 != 0) {
                    return compare6;
                }
                return KeyEventUtils.compareValues(Integer.valueOf(((Episode) obj).episode), Integer.valueOf(((Episode) obj2).episode));
            case 9:
                // Inner is a RankComparator. Ties then compare the ListItem values, which must be
                // Comparable.
                int compare7 = ((RankComparator) this.inner).compare(obj, obj2);
                if (compare7 != 0) {
                    return compare7;
                }
                return KeyEventUtils.compareValues((Comparable) ((ListItem) obj).value, (Comparable) ((ListItem) obj2).value);
            case 10:
                int compare8 = ((Comparator) this.inner).compare(obj, obj2);
                // The ties are passed to LayoutNode.U_3 with each node's c.
                return compare8 != 0 ? compare8 : LayoutNode.U_3.compare(((SemanticsNode) obj).c, ((SemanticsNode) obj2).c);
            default:
                // Inner must be a SortComparator2. Ties then compare the SemanticsNode g ints
                // ascending.
                int compare9 = ((SortComparator2) this.inner).compare(obj, obj2);
                return compare9 != 0 ? compare9 : KeyEventUtils.compareValues(Integer.valueOf(((SemanticsNode) obj).g), Integer.valueOf(((SemanticsNode) obj2).g));
        }
    }
}
