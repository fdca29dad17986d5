/*
 * Orders games by start time (kind 7 of the R8-merged SortComparator2).
 */
package app.playlist;

import java.util.Comparator;

public final class GameOrder implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        return a.a_2.k(((Game) left).startTime, ((Game) right).startTime);
    }
}
