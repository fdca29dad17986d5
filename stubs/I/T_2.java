// Stands in for androidx.compose.runtime.StructuralEqualityPolicy (minified); the files also type Composer.Empty with it.
package I;

public interface T_2 extends recomposer.ComposerEmpty, recomposer.ComposerEmpty2, recomposer.EmptyMarker, recomposer.EmptySlot, runtime.Sentinel, runtime.SlotMarker {
    /** structuralEqualityPolicy(). */
    T_2 o = androidx.compose.runtime.SnapshotMutationPolicy.STRUCTURAL;
}
