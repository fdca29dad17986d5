// Stands in for the Recomposer's per-frame step (readable name): recomposes the compositions that wait.
package recomposer

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer

/** One frame: takes the waiting compositions, recomposes each, and empties the working collections. */
class RecomposeFrame(
    private val recomposer: Recomposer,
    private val changedValues: MutableScatterSet<Any>,
    private val composed: MutableScatterSet<CompositionImpl>,
    private val pending: MutableList<CompositionImpl>,
    private val pendingInserts: MutableList<ContentReference>,
    private val late: MutableScatterSet<CompositionImpl>,
    private val applied: MutableList<CompositionImpl>,
    private val completed: MutableScatterSet<CompositionImpl>,
    private val changedValuesSet: K.f_2,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        pending.addAll(recomposer.takePending())
        for (composition in pending) {
            composition.recompose()
            composed.add(composition)
        }
        applied.addAll(pending)
        pending.clear()
        composed.forEach { completed.add(it) }
        composed.clear()
        for (composition in applied) composition.h()
        applied.clear()
        completed.clear()
        late.clear()
        pendingInserts.clear()
        changedValues.clear()
    }
}
