// Stands in for androidx.compose.runtime.RecomposeScopeImpl: a restart group's scope; d is its restart function.
package androidx.compose.runtime;

public class RecomposeScopeImpl extends recomposer.RestartScope {
    public final CompositionImpl composition;
    boolean valid = true;

    RecomposeScopeImpl(CompositionImpl composition) {
        this.composition = composition;
    }

    /** Asks for a recomposition of the composition that holds this scope. */
    public void invalidate() {
        if (valid) composition.invalidate();
    }
}
