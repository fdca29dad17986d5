// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the renamer's readable name snapshots.CoroutineScopeHolder.
package snapshots;

public class CoroutineScopeHolder extends S.q_2 {
}
