// Stands in for kotlinx.coroutines.BuildersKt (renamed): launch.
package l4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    /**
     * The mask is ignored, unlike in launch's default-argument form; a null context or start gets
     * its default instead.
     */
    public static s0_2 launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return B_2.x(scope, context, start, block, mask);
    }
}
