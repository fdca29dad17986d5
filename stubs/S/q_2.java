// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (minified).
package S;

public class q_2<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
    /** The list's readable record: c holds the elements as they are now (a copy, safe to walk while the list changes). */
    public Record<T> e() {
        return new Record<>(new java.util.ArrayList<>(this));
    }

    public static final class Record<T> {
        public final java.util.List<T> c;

        Record(java.util.List<T> c) {
            this.c = c;
        }
    }
}
