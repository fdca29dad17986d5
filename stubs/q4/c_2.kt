// Stands in for kotlinx.coroutines.internal.ContextScope (minified): a scope over a context.
package q4

import kotlin.coroutines.CoroutineContext

class c_2(override val coroutineContext: CoroutineContext) : l4.z_2, coroutines.CoroutineScope,
    async.CoroutineScope, scope.CoroutineScope, kotlinx.CoroutineScope, concurrency.CoroutineScope, coroutines.TaskScope {
    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
}
