/*
 * Continuation that resumes ProgramCache.fetchGames after it suspends. It stores the resumed
 * value, sets the sign bit in state, and calls fetchGames again with itself. It returns the
 * suspend marker unchanged, or wraps a finished result in N3.k_2.
 */
package app.playlist;

public final class SuspendContinuation2 extends U3.c_2 {

    public Object result;
    public int state;

    public SuspendContinuation2(ProgramCache programCache, U3.c_2 continuation) {
        super(continuation);
        this.outer = programCache;
    }

    public final ProgramCache outer;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        Object fetchGames = this.outer.fetchGames(null, 0L, this);
        if (fetchGames == T3.a_2.COROUTINE_SUSPENDED) {
            return fetchGames;
        }
        return new N3.k_2(fetchGames);
    }
}
