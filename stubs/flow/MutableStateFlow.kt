// Stands in for kotlinx.coroutines.flow.MutableStateFlow (renamed): j = setValue, updateState and set as in o4.
package flow

interface MutableStateFlow<T> : o4.MutableStateFlow<T> {
    fun updateState(expect: Any?, update: T): Boolean = k(expect, update)

    fun set(expect: Any?, update: T): Boolean = k(expect, update)
}
