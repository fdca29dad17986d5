// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the renamer's readable name snapshots.SnapshotStateList.
package snapshots;

public class SnapshotStateList<T> extends CoroutineScopeHolder<T> {
}
