// Stands in for kotlinx.coroutines.android.HandlerContext (minified): the main dispatcher, l = its Handler.
package m4;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Unlike HandlerContext, this dispatcher is no Delay, so delay() timing runs on kotlinx's default
 * delay rather than on the Handler.
 */
public final class d_2 extends MainCoroutineDispatcher {
    public final Handler l;
    private final HandlerDispatcher inner;

    public d_2(Handler handler) {
        l = handler;
        inner = HandlerDispatcherKt.from(handler);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return inner.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return inner.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        inner.dispatch(context, block);
    }
}
