// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (the library's own suspension marker).
package T3;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
