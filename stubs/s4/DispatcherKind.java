// Stands in for kotlinx.coroutines.Dispatchers (renamed): IO.
package s4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherKind {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
