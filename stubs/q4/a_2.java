// Stands in for kotlinx.coroutines.internal.OnUndeliveredElementKt (minified): a = callUndeliveredElement.
package q4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class a_2 {
    public static void a(Function1 onUndelivered, Object element, CoroutineContext context) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable t) {
            // kotlinx wraps t in UndeliveredElementException; here unwrapped.
            CoroutineExceptionHandlerKt.handleCoroutineException(context, t);
        }
    }
}
