// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (renamer's name).
package S;

public class CoroutineScopeHolder extends q_2 {
}
