// Stands in for kotlinx.coroutines.flow.MutableStateFlow (renamed): updateState as in o4.
package flows

interface MutableStateFlow<T> : o4.MutableStateFlow<T> {
    fun updateState(expect: Any?, update: T): Boolean = k(expect, update)
}
