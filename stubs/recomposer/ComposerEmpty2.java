// Stands in for Composer.Empty or a SnapshotMutationPolicy (renamer's name; one type holds both).
package recomposer;

public interface ComposerEmpty2 {
    I.T_2 empty = I.l_2.a;
    I.T_2 INSTANCE = I.l_2.a;
    I.T_2 EMPTY = I.l_2.a;
}
