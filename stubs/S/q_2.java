// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (minified).
package S;

public class q_2<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
    /** The readable record (e); its c holds the contents as they are now, so a walk over it may edit the list. */
    public final Record<T> e() {
        return new Record<>(new java.util.ArrayList<>(this));
    }

    public static final class Record<T> {
        public final java.util.List<T> c;

        Record(java.util.List<T> c) {
            this.c = c;
        }
    }
}
