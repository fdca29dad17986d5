// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (renamer's name).
package S;

// One list is all three names (the tile list is passed under each), so they extend one another.
public class CoroutineScopeHolder<T> extends q_2<T> {
}
