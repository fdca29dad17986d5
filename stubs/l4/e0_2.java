// Stands in for kotlinx.coroutines.Job (minified): c = cancel, b = isActive.
package l4;

import java.util.concurrent.CancellationException;

public interface e0_2 extends kotlinx.coroutines.Job {
    default void c(CancellationException cause) {
        cancel(cause);
    }

    default boolean b() {
        return isActive();
    }
}
