// Stands in for Composer.Empty or a SnapshotMutationPolicy (renamer's name; one type holds both).
package recomposer;

public interface ComposerEmpty {
    I.T_2 VALUE = I.l_2.a;
    I.T_2 EMPTY = I.l_2.a;
    I.T_2 structuralPolicy = I.T_2.o;
    I.T_2 defaultPolicy = I.T_2.o;
    I.T_2 policy = I.T_2.o;
}
