/*
 * Orders a channel's programmes by start time (kind 23 of the R8-merged SortComparator2).
 */
package app.playlist;

import java.util.Comparator;

public final class ProgramOrder implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        Program a1 = (Program) left;
        Program b1 = (Program) right;
        return a.a_2.k(a1.start, b1.start);
    }
}
