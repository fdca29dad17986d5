// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (minified): Dispatchers.Default.
package s4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class e extends l4.v_2 {
    public static final e k = new e();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Hands each block to the library's Default dispatcher.
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
