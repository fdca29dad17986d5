// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (readable label).
package T3;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = a_2.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
