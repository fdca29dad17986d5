// Stands in for Composer.Empty or a SnapshotMutationPolicy (renamer's name; one type holds both).
package runtime;

public interface SlotMarker {
    I.T_2 EMPTY = I.l_2.a;
}
