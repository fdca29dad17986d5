// Stands in for kotlinx.coroutines.JobSupport (minified): S = isCompleted, U = complete, k = parent handle updater.
package l4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public interface l0_2 extends e0_2 {
    AtomicReferenceFieldUpdater k = AtomicReferenceFieldUpdater.newUpdater(q4.q_2.class, Object.class, "k");

    default boolean S() {
        return isCompleted();
    }

    default boolean U(Object value) {
        return ((kotlinx.coroutines.CompletableDeferred) this).complete(value);
    }
}
