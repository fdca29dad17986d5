/*
 * Mutable holder for a watchdog: a scope, a listener and a job slot left null by the constructor,
 * with timeoutMs fixed at 600.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class WatchdogState {
    public Job job;
    public final CoroutineScope scope;
    public final long timeoutMs;
    public final StateResetAction listener;

    public WatchdogState(CoroutineScope scope, StateResetAction listener) {
        this.scope = scope;
        this.timeoutMs = 600L;
        this.listener = listener;
    }
}
