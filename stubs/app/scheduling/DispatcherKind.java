// Stands in for kotlinx.coroutines.Dispatchers (renamed): background = Default, as app.work.AppDispatchers.background.
package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherKind {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
