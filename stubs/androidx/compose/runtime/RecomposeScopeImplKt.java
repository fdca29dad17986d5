// Stands in for androidx.compose.runtime.RecomposeScopeImplKt: changed-flag helpers.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** updateChangedFlags: the flags a restart hands on. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
