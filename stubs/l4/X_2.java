// Stands in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (minified): a dispatcher on an executor.
package l4;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Lacks the Delay that the library's executor dispatcher has, so delay() on it falls back to
 * kotlinx's default delay.
 */
public final class X_2 extends ExecutorCoroutineDispatcher {
    private final ExecutorCoroutineDispatcher inner;

    public X_2(ExecutorService executor) {
        inner = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return inner.getExecutor();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        inner.dispatch(context, block);
    }

    @Override
    public void close() {
        inner.close();
    }
}
