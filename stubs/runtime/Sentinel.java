// Stands in for Composer.Empty or a SnapshotMutationPolicy (renamer's name; one type holds both).
package runtime;

public interface Sentinel {
    I.T_2 INSTANCE = I.l_2.a;
    I.T_2 structuralPolicy = I.T_2.o;
}
