// Stands in for kotlinx.coroutines.flow.StateFlowKt (minified): b = MutableStateFlow(value).
package o4

import kotlinx.coroutines.flow.MutableStateFlow

object F_2 {
    @JvmStatic
    fun <T> b(value: T): P_2<T> = StateFlowBox(MutableStateFlow(value))
}

/** The library's state flow, seen under every name the app gives it. */
private class StateFlowBox<T>(flow: MutableStateFlow<T>) : P_2<T>(), MutableStateFlow<T> by flow
