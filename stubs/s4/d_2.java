// Stands in for kotlinx.coroutines.DefaultIoScheduler (minified): l = Dispatchers.IO.
package s4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher l = Dispatchers.getIO();
}
