/*
 * Immutable pair of live and upcoming lists with value equality, so two rows holding equal lists
 * compare equal and hash alike.
 */
package app.playlist;

import java.util.List;

public final class ScheduleRow {
    public static final ScheduleRow EMPTY = new ScheduleRow(O3.EmptyList.j, O3.EmptyList.j);
    public final List live;
    public final List upcoming;

    public ScheduleRow(List live, List upcoming) {
        this.live = live;
        this.upcoming = upcoming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleRow)) {
            return false;
        }
        ScheduleRow other = (ScheduleRow) o;
        if (!c4.Intrinsics.a(live, other.live)) {
            return false;
        }
        if (!c4.Intrinsics.a(upcoming, other.upcoming)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the live hash times 31 plus the upcoming hash, so hashes 1 and 2 give 33;
        // both lists must be non-null here.
        int h = live.hashCode() * 31;
        return upcoming.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Prints with the prefix "Row", not the class name.
        return "Row(live=" + live + ", upcoming=" + upcoming + ")";
    }
}
