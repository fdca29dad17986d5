/*
 * Comparator chosen by kind, each comparing through a.a_2.k. Kind 0 compares JSONObjects by
 * optDouble("timestamp"), which yields NaN when the key is absent. Kind 2 compares LogEntry
 * timeMs, and kind 1 or any other kind compares File names.
 */
package app.crash;

import java.io.File;
import java.util.Comparator;

import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return a.a_2.k(((JSONObject) obj).optDouble("timestamp"), ((JSONObject) obj2).optDouble("timestamp"));
            case 1:
                return a.a_2.k(((File) obj).getName(), ((File) obj2).getName());
            case 2:
                return a.a_2.k(((LogEntry) obj).timeMs, ((LogEntry) obj2).timeMs);
            default:
                return a.a_2.k(((File) obj).getName(), ((File) obj2).getName());
        }
    }
}
