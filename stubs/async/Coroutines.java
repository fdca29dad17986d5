// Stands in for kotlinx.coroutines.BuildersKt (renamed): launch.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    public static l4.s0_2 launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return l4.B_2.x(scope, context, start, block, mask);
    }
}
