// Stands in for androidx.compose.runtime.SnapshotMutationPolicy: when a new value counts as a change.
package androidx.compose.runtime;

import java.util.Objects;

public class SnapshotMutationPolicy implements I.T_2 {
    public static final SnapshotMutationPolicy STRUCTURAL = new SnapshotMutationPolicy(0);
    public static final SnapshotMutationPolicy REFERENTIAL = new SnapshotMutationPolicy(1);
    public static final SnapshotMutationPolicy NEVER = new SnapshotMutationPolicy(2);
    final int kind;

    protected SnapshotMutationPolicy(int kind) {
        this.kind = kind;
    }

    /** The two values count as the same under policy (structural equality when policy is not one of these). */
    public static boolean equivalent(Object policy, Object a, Object b) {
        int kind = policy instanceof SnapshotMutationPolicy ? ((SnapshotMutationPolicy) policy).kind : 0;
        return kind == 1 ? a == b : kind == 2 ? false : Objects.equals(a, b);
    }
}
