/*
 * Orders reminders by start time, earliest first.
 */
package app.playlist;

import java.util.Comparator;

public final class PlaylistComparator implements Comparator<Object> {
    public PlaylistComparator(int variant) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Reminder) a).start, ((Reminder) b).start);
    }
}
