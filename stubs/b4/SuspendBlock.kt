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

/** The same for a suspend block without receiver (suspend () -> Unit) that Java casts to a Function1 label: b(continuation). */
abstract class SuspendCall : c_2 {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?): Any? = (suspend { run() }).startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
}
