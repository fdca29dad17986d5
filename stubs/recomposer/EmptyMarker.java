// Stands in for Composer.Empty or a SnapshotMutationPolicy (renamer's name; one type holds both).
package recomposer;

public interface EmptyMarker {
}
