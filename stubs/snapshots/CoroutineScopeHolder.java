// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the renamer's readable name snapshots.CoroutineScopeHolder.
package snapshots;

public class CoroutineScopeHolder<T> extends S.CoroutineScopeHolder<T> {
}
