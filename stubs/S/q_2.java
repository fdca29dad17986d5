// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (minified).
package S;

public class q_2<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
}
