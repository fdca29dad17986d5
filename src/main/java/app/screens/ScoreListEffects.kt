/*
 * The effects of ScoreListKt: the score list turns to the next sport after 10 s (at once when the
 * list crossed its end) unless a screen is over it; a flow is copied into state while the
 * lifecycle is at least started.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/** Calls onNext (the newest one the state holds) after 10 s, or at once past the list's end. */
class ScoreItemsHandler(
    private val covered: Boolean, private val boundaryCrossed: Boolean, private val sportIndex: Int,
    private val onNext: I.Z_2<Any?>, continuation: Any?,
) : b4.e {
    private val body: suspend (Any?) -> Unit = {
        if (!covered) {
            if (!boundaryCrossed) delay(10_000)
            @Suppress("UNCHECKED_CAST")
            (onNext.value as () -> Any?)()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}

/** Copies each value of flow into state while the lifecycle is at least started. */
class ScoreStateObserver(
    private val covered: Boolean, private val lifecycle: Lifecycle, private val flow: Flow<Any?>,
    private val state: I.Z_2<Any?>, continuation: Any?,
) : b4.e {
    private val body: suspend (Any?) -> Unit = {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { state.value = it } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}
