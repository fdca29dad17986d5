// Stands in for kotlinx.coroutines.Dispatchers (renamed): IO.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherKind {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
