/*
 * Resumption frame for AppState.query. It stores the resumed value, sets the sign bit of stateBits
 * and calls query again with itself. It passes the suspended marker through and wraps any other
 * value in Result.
 */
package app.playlist;

import T3.CoroutineSingletons;
import N3.Result;

public final class QueryContinuation extends U3.c_2 {
    public final AppState owner;
    public Object result;
    public int stateBits;

    public QueryContinuation(AppState appState, U3.c_2 completion) {
        super(completion);
        this.owner = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.query(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
