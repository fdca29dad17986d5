/*
 * Orders teams by name (kind 8 of the R8-merged SortComparator2).
 */
package app.playlist;

import java.util.Comparator;

public final class TeamOrder implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        return a.a_2.k(((Team) left).name, ((Team) right).name);
    }
}
