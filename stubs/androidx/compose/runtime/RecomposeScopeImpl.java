// Stands in for androidx.compose.runtime.RecomposeScopeImpl: a restart group's scope; d is its restart function.
package androidx.compose.runtime;

public class RecomposeScopeImpl extends recomposer.RestartScope {
    public final CompositionImpl composition;
    boolean valid = true;
    boolean pending;
    Group group;

    RecomposeScopeImpl(CompositionImpl composition) {
        this.composition = composition;
    }

    /** Asks for this scope to be composed again on the main looper. */
    public void invalidate() {
        if (valid) composition.invalidate(this);
    }

    /** The restart function the compiled code set (d, or its readable names), or null. */
    kotlin.jvm.functions.Function2 restart() {
        return d != null ? d : updateBlock != null ? updateBlock : block;
    }
}
