// Stands in for kotlinx.coroutines.BuildersKt and DelayKt (minified): x = launch, G = withContext, v = isActive, k = delay.
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package l4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

object B_2 {
    /** launch: [block] runs with a coroutine that is a scope and a job under every name the app casts it to. */
    @JvmStatic
    fun x(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): s0_2 {
        val coroutine = Launched(scope.newCoroutineContext(context ?: EmptyCoroutineContext), true)
        coroutine.start(start ?: CoroutineStart.DEFAULT, coroutine, block.suspending())
        return coroutine
    }

    /** withContext: [block] runs as a child of the new context's scope and its result is returned. */
    @JvmStatic
    suspend fun <T> G(context: CoroutineContext, block: Function2<*, *, *>): T = withContext(context) {
        val child = Launched(coroutineContext, false)
        child.start(CoroutineStart.UNDISPATCHED, child, block.suspending())
        child.join()
        @Suppress("UNCHECKED_CAST")
        child.result as T
    }

    @JvmStatic
    suspend fun k(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    fun v(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive
}

@Suppress("UNCHECKED_CAST")
private fun Function2<*, *, *>.suspending() = this as suspend Launched.() -> Any?

/**
 * A coroutine of launch and withContext; [standalone] ones report their own failure like launch does. It is
 * the block's receiver and completion, so it is each scope and continuation label that the blocks cast to.
 */
internal class Launched(context: CoroutineContext, private val standalone: Boolean) :
    AbstractCoroutine<Any?>(context, true, true), s0_2, z_2, coroutines.CoroutineScope,
    async.CoroutineScope, scope.CoroutineScope, kotlinx.CoroutineScope, concurrency.CoroutineScope, coroutines.TaskScope, S3.d_2, S3.Continuation,
    continuation.Continuation, continuations.Continuation, coroutines.Continuation {
    var result: Any? = null

    override fun onCompleted(value: Any?) {
        result = value
    }

    override fun handleJobException(exception: Throwable): Boolean {
        if (!standalone) return false
        handleCoroutineException(context, exception)
        return true
    }
}
