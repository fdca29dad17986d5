/*
 * Continuation that resumes AppState.fetchAll. On resumption it stores the incoming result, sets
 * the top bit of label and calls fetchAll(false, this) again. It passes COROUTINE_SUSPENDED
 * through unchanged and wraps any other return in N3.Result.
 */
package app.playlist;

import S3.Continuation;
import T3.CoroutineSingletons;
import U3.ContinuationImpl;

public final class GuideRefreshContinuation extends ContinuationImpl {
    public Object result;
    public final AppState this$0;
    public int label;

    public GuideRefreshContinuation(AppState appState, Continuation continuation) {
        super(continuation);
        this.this$0 = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object doInBackground = this.this$0.fetchAll(false, this);
        return doInBackground == CoroutineSingletons.COROUTINE_SUSPENDED ? doInBackground : new N3.Result(doInBackground);
    }
}
