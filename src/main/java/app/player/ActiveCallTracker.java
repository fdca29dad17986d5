/*
 * Tracks a set of in-flight HTTP calls and completes a deferred once the last one ends; an empty
 * set completes it at construction.
 */
package app.player;

import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import okhttp3.Call;

public final class ActiveCallTracker {
    public final Set<Call> activeCalls;
    public final CompletableDeferred completion;

    public ActiveCallTracker(Set<Call> set) {
        this.activeCalls = set;
        this.completion = CompletableDeferredKt.CompletableDeferred((Job) null);
        if (set.isEmpty()) {
            this.completion.complete(Unit.INSTANCE);
        }
    }

    public final void onCallEnded(Call call) {
        synchronized (this.activeCalls) {
            // Completes only when this call actually removed an entry and left the set empty, so
            // an unknown or repeated call changes nothing.
            if (this.activeCalls.remove(call) && this.activeCalls.isEmpty()) {
                this.completion.complete(Unit.INSTANCE);
            }
        }
    }
}
