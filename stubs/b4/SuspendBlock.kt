// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda for Kotlin classes that Java code casts to a Function2 label:
// invoke(receiver, continuation) runs the suspend body as a suspend lambda's invoke does.
package b4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class SuspendBlock : e {
    abstract suspend fun run(receiver: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { run(p1) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
