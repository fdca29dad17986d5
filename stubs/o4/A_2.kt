// Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (minified): a read-only view of j (also named flow, source, state).
package o4

import kotlinx.coroutines.flow.StateFlow

class A_2<T>(@JvmField val j: StateFlow<T>) : StateFlow<T> by j {
    @JvmField val flow = j
    @JvmField val source = j
    @JvmField val state = j
}
