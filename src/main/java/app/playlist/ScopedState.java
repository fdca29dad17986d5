/*
 * Holds a coroutine scope, a fixed delay of 250, a ListCollector state and a job slot that is null
 * until it is assigned.
 */
package app.playlist;

public final class ScopedState {

    public final q4.c_2 scope;
    public final long delayMs;
    public final ListCollector state;
    public l4.s0_2 job;

    public ScopedState(q4.c_2 scope, ListCollector listCollector) {
        c4.k_2.e(scope, "scope");
        this.scope = scope;
        this.delayMs = 250L;
        this.state = listCollector;
    }
}
