// Stands in for androidx.compose.runtime.Recomposer: wakes recomposer.runRecomposeLoop on the main looper.
package androidx.compose.runtime

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.resume
import recomposer.ContentReference
import recomposer.ContentState
import recomposer.MainLoop

/** Schedules the recompositions of one composition: its loop runs on the main looper, one frame per pass. */
class Recomposer(val composition: CompositionImpl) {
    @JvmField val b = Any()
    @JvmField var o: CancellableContinuation<Unit>? = null
    @JvmField val j = ArrayList<ContentReference>()
    @JvmField val k = HashMap<Any, List<ContentReference>>()
    @JvmField val l = HashMap<ContentReference, ContentState>()
    /** Compositions waiting for a recomposition. */
    @JvmField val pending = LinkedHashSet<CompositionImpl>()
    /** The scope of the loop and of the composition's effects: the main looper. */
    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    private var started = false

    /** Work is waiting. */
    fun v(): Boolean = synchronized(b) { pending.isNotEmpty() }

    /** Drops a composition from the waiting ones. */
    fun B(composition: CompositionImpl) {
        synchronized(b) { pending.remove(composition) }
    }

    /** Queues composition and wakes the loop (started on first use). */
    fun schedule(composition: CompositionImpl) {
        val waiting = synchronized(b) {
            pending.add(composition)
            if (!started) {
                started = true
                MainLoop.start(this)
            }
            o.also { o = null }
        }
        waiting?.resume(Unit)
    }

    /** Takes the waiting compositions. */
    fun takePending(): List<CompositionImpl> = synchronized(b) { ArrayList(pending).also { pending.clear() } }

    fun cancel() {
        scope.cancel()
    }

    companion object {
        /** A frame is wanted when work is waiting. */
        @JvmStatic
        fun q(recomposer: Recomposer): Boolean = recomposer.v()
    }
}
