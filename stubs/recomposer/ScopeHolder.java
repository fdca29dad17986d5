// Stands in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (readable name): scope is the remembered scope.
package recomposer;

public final class ScopeHolder implements androidx.compose.runtime.RememberObserver {
    public final q4.c_2 scope;

    public ScopeHolder(kotlinx.coroutines.CoroutineScope parent) {
        I.w_2 w = new I.w_2(parent);
        scope = w.j;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
