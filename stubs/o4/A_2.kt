// Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (minified): a read-only view of j.
package o4

import kotlinx.coroutines.flow.StateFlow

class A_2<T>(@JvmField val j: StateFlow<T>) : StateFlow<T> by j
