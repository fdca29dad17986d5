// Stands in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (minified): j is the remembered scope.
package I;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class w_2 implements androidx.compose.runtime.RememberObserver {
    public final q4.c_2 j;

    public w_2(CoroutineScope parent) {
        j = new q4.c_2(parent.getCoroutineContext().plus(JobKt.Job(JobKt.getJob(parent.getCoroutineContext()))));
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // Cancels with a null cause, whereas Compose cancels with a
        // LeftCompositionCancellationException.
        CoroutineScopeKt.cancel(j, null);
    }
}
